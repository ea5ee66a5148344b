// Stand-in for an ISO 15693 (NFC-V) library item tag, which this host cannot read: the tag's
// memory blocks and AFI live here. It answers the commands the app sends to such a tag (get
// system information 0x2B, read multiple blocks 0x23, write AFI 0x27) and keeps every AFI written.
// asTag() is the android.nfc.Tag that Android hands the app when the tag touches the phone.
package nfc

import android.nfc.Tag
import android.nfc.tech.TagTechnology
import android.os.Bundle
import java.lang.reflect.Proxy

class Iso15693Tag(
    /** The tag's unique id (8 bytes). */
    private val uid: ByteArray,
    /** The user memory, 4 bytes a block. */
    private val memory: ByteArray,
    /** The application family identifier the tag carries (its security state in a library). */
    var afi: Int
) {
    /** Every AFI written to the tag, in order. */
    val afiWrites = mutableListOf<Int>()

    private val blockSize = 4

    /** The tag as Android delivers it, with the framework's tag service answered by this tag. */
    fun asTag(): Tag {
        val serviceClass = Class.forName("android.nfc.INfcTag")
        val service = Proxy.newProxyInstance(serviceClass.classLoader, arrayOf(serviceClass)) { _, method, args ->
            when (method.name) {
                "connect", "reconnect", "setTimeout", "getTimeout", "ndefMakeReadOnly", "formatNdef", "ndefWrite" -> 0
                "getTechList" -> intArrayOf(TagTechnology.NFC_V)
                "isPresent", "isTagUpToDate" -> true
                "isNdef", "ndefIsWritable", "canMakeReadOnly", "getExtendedLengthApdusSupported" -> false
                "getMaxTransceiveLength" -> 253
                "transceive" -> transceiveResult(answer(args[1] as ByteArray))
                else -> null
            }
        }
        val extras = Bundle().apply {
            putByte("respflags", 0)
            putByte("dsfid", 0)
        }
        val tag = Tag::class.java
            .getConstructor(ByteArray::class.java, IntArray::class.java, Array<Bundle>::class.java, Int::class.java, Long::class.java, serviceClass)
            .newInstance(uid, intArrayOf(TagTechnology.NFC_V), arrayOf(extras), 1, 1L, service)
        // What a connect() does on a phone; Robolectric's connect() only marks the technology object.
        Tag::class.java.getMethod("setConnectedTechnology", Int::class.java).invoke(tag, TagTechnology.NFC_V)
        return tag
    }

    /** The tag's answer to one command: a flags byte (0 = done), then the data asked for. */
    private fun answer(command: ByteArray): ByteArray = when (command[1].toInt() and 0xff) {
        GET_SYSTEM_INFO -> byteArrayOf(0, 0x0f) + uid.reversedArray() +
            byteArrayOf(0, afi.toByte(), (memory.size / blockSize - 1).toByte(), (blockSize - 1).toByte(), 0)
        READ_MULTIPLE_BLOCKS -> {
            // Parameters are read right after the command code, as in an unaddressed request; with
            // the address flag set, ISO 15693 puts the 8-byte UID there first.
            val first = command[2].toInt() and 0xff
            val count = (command[3].toInt() and 0xff) + 1
            // Blocks past the memory read as zeros here; ISO 15693 has a tag answer error 0x10
            // (block not available).
            byteArrayOf(0) + ByteArray(count * blockSize) { memory.getOrElse(first * blockSize + it) { 0 } }
        }
        WRITE_AFI -> {
            afi = command[2].toInt() and 0xff
            afiWrites += afi
            byteArrayOf(0)
        }
        else -> byteArrayOf(1, 1)
    }

    private fun transceiveResult(data: ByteArray): Any =
        Class.forName("android.nfc.TransceiveResult")
            .getConstructor(Int::class.java, ByteArray::class.java)
            .newInstance(0, data)

    companion object {
        const val GET_SYSTEM_INFO = 0x2b
        const val READ_MULTIPLE_BLOCKS = 0x23
        const val WRITE_AFI = 0x27
    }
}
