/*
 * Runs a two-phase exchange with an NfcV tag. In the read phase it decodes the tag and reports it.
 * In the write phase it first checks that the same tag still carries the same identifier, then
 * writes afiCode to it. The caller picks the phase through state, which this class never changes,
 * and each onTagDiscovered call ends by switching off the activity's NFC dispatch and reader mode.
 */
package nfc.reader

import android.nfc.Tag
import android.nfc.tech.NfcV
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.selsanex.ui.activities.main.MainActivity
import app.library.RfidFormat
import java.util.Arrays

class NfcTagReader(
        val activity: FragmentActivity,
        private val listener: NfcReadListener,
        private val format: RfidFormat,
        private val afiCode: String
) : NfcTagListener {
    /**
     * First byte of every command this class sends.
     */
    private val cLa: Byte = 0x02.toByte()
    private val readCommand: Byte = 0x23.toByte()
    private val writeCommand: Byte = 0x27.toByte()
    private val readLength: Byte = 0x15.toByte()
    private val infoCommand: Byte = 0x2B.toByte()
    /**
     * Id of the tag decoded in the read phase; while it is null or differs, the write phase
     * reports onWrongTag.
     */
    private var lastTagId: ByteArray? = null
    /**
     * 1 selects the read phase; any other value selects the write phase.
     */
    var state = 1
    /**
     * Holds the decoded primaryIdentifier, not an AFI byte; the write phase requires a fresh read
     * to return the same string.
     */
    var lastAfi = ""

    override fun cancel() {
        listener.onFailure()
        disableNfcDispatch()
    }

    override fun onTagDiscovered(tag: Tag) {
        if (state == 1) {
            try {
                Thread.sleep(1000)
                val nfcV = NfcV.get(tag)
                nfcV.connect()
                if (nfcV.isConnected) {
                    readSystemInfo(nfcV) {
                        // The comparison ignores case, so afiCode "0A" matches the parsed "0a"; on
                        // a match nothing is read or written.
                        if (it.lowercase() == afiCode.lowercase()) {
                            listener.onSameAfi()
                        } else {
                            // Same request as readAfi sends, so both phases decode the same bytes
                            // in the same way.
                            val command = byteArrayOf(cLa, readCommand, 0x00, readLength)
                            val response = nfcV.transceive(command)
                            nfcV.close()
                            val decoded = TagDataParser().decode(response, format)
                            lastTagId = tag.id
                            lastAfi = decoded.primaryIdentifier
                            listener.onTagRead(decoded)
                        }
                    }

                } else {
                    listener.onFailure()
                }
            } catch (e: Exception) {
                listener.onFailure()
            }

        } else {
            if (Arrays.equals(tag.id, lastTagId)) {
                // Any exception in this block, including an afiCode that is not valid hex,
                // disables dispatch and reports onConnectFailed.
                try {
                    Thread.sleep(1000)
                    val nfcV = NfcV.get(tag)
                    nfcV.connect()
                    if (nfcV.isConnected) {

                        // readAfi closes the connection after reading, which is why a new NfcV is
                        // obtained and connected before writing.
                        if (Arrays.equals(tag.id, lastTagId) && readAfi(nfcV) == lastAfi) {
                            Thread.sleep(1000)
                            val nfcV = NfcV.get(tag)
                            nfcV.connect()
                            if (nfcV.isConnected) {
                                // afiCode is parsed as hex and narrowed to one byte, so "C2"
                                // becomes 194 and is sent as 0xC2.
                                val afiCommand = byteArrayOf(cLa, writeCommand, afiCode.toInt(16).toByte())
                                nfcV.transceive(afiCommand)
                                nfcV.close()
                                disableNfcDispatch()
                                listener.onWriteSuccess()

                            } else {
                                disableNfcDispatch()
                                listener.onConnectFailed()
                            }
                        } else {
                            disableNfcDispatch()
                            listener.onWrongTag()
                        }

                    } else {
                        disableNfcDispatch()
                        listener.onConnectFailed()
                    }
                } catch (e: Exception) {
                    disableNfcDispatch()
                    listener.onConnectFailed()
                }

            } else {
                disableNfcDispatch()
                listener.onWrongTag()
            }
        }
        disableNfcDispatch()
    }

    /**
     * Sends the info command and passes the callback the byte at index 10 of the parsed reply,
     * which is raw byte 11 because the status flag is dropped; a shorter reply throws.
     */
    private fun readSystemInfo(nfcV: NfcV, onSystemInfo: (String) -> Unit) {
        val response = nfcV.transceive(byteArrayOf(cLa, infoCommand))
        val parser = TagDataParser()
        parser.parseResponse(response)
        onSystemInfo(parser.hexCodes[10])
    }

    private fun disableNfcDispatch() {
        // The activity must be a MainActivity; otherwise this cast throws outside the try.
        val context = activity as MainActivity
        try {
            context.nfcAdapter?.disableForegroundDispatch(context)
            context.nfcAdapter?.disableReaderMode(context)
        } catch (e: IllegalStateException) {
            Log.e("NFC ADAPTER", "Error disabling NFC foreground dispatch", e)
        }
    }

    /**
     * Repeats the read-phase request and returns the decoded primaryIdentifier, closing the
     * connection before decoding.
     */
    private fun readAfi(nfcV: NfcV): String {
        val response = nfcV.transceive(byteArrayOf(cLa, readCommand, 0x00, readLength))
        nfcV.close()
        return TagDataParser().decode(response, format).primaryIdentifier
    }
}
