/*
 * Turns a raw tag response into a TagInformation holding an item string and set information.
 * parseResponse drops the leading status byte and keeps every other byte twice, as hex in hexCodes
 * and as eight bits in binaries, at the same indices. decode calls it first. It then reads fixed
 * positions for the 3M and ISO 28560-3 layouts, or walks precursor, length and value bytes for ISO
 * 28560-2.
 */
package nfc.reader

import app.checkout2.SetInformation
import app.checkout2.TagInformation
import app.library.RfidFormat

class TagDataParser() {
    /**
     * Index i here and in binaries is raw byte i + 1, because the status byte is dropped.
     */
    lateinit var hexCodes: List<String>
    lateinit var binaries: ArrayList<String>

    fun parseResponse(nfcResponse: ByteArray) {
        val hexInput = ArrayList<String>()
        for (byte in nfcResponse) {
            hexInput.add("%02x".format(byte))
        }
        // The first byte of the response is the status flag
        hexCodes = hexInput.subList(1, nfcResponse.size)
        val binaryCodes = ArrayList<String>()
        for (e in hexCodes) {
            // Pads to eight digits, e.g. 0x05 gives "101" and then "00000101".
            binaryCodes.add(String.format("%8s", Integer.toBinaryString(e.toInt(16))).replace(' ', '0'))
        }
        binaries = binaryCodes
    }

    fun decode(nfcResponse: ByteArray, tagFormat: RfidFormat): TagInformation {
        this.parseResponse(nfcResponse)
        return when (tagFormat) {
            RfidFormat.ALPHANUMERIC_3M -> {
                // Strip the zero padding at the end of the item id
                val hex = hexCodes.subList(4, 19).dropLastWhile { it == "00" }
                val item = hexToText(hex)
                // The high four bits of byte 1 give serial and the low four give institution, so
                // "00110010" gives 3 and 2.
                val serial = binaries[1].substring(0, 4).toInt(2)
                val institution = binaries[1].substring(4, 8).toInt(2)
                val setinfo = SetInformation(serial, institution)
                TagInformation(item, setinfo)
            }

            RfidFormat.ISO_28560_2 -> {
                val hex = hexCodes.subList(4, 19).dropLastWhile { it == "00" }
                // E.g. header "10100001" has the offset flag set and scheme bits 010, giving
                // NUMERIC.
                val header = binaries[0]
                // A leading 1 bit marks a data element with an offset
                val hasOffset = header.first().toString() == "1"
                val schemeBits = header.substring(1, 4)
                val scheme = when (schemeBits) {
                    "001" -> EncodingScheme.INTEGER
                    "010" -> EncodingScheme.NUMERIC
                    "100" -> EncodingScheme.SIX_BIT
                    else -> EncodingScheme.NONE
                }
                // With an offset the length sits in byte 2 and the offset is added to it; without
                // one the length is byte 1.
                val dataLength = if (hasOffset) {
                    val offset = offsetLength(binaries)
                    binaryToInt(binaries[2]) + offset
                } else {
                    binaryToInt(binaries[1])
                }
                var item = ""
                when (scheme) {
                    EncodingScheme.INTEGER -> {
                        if (hasOffset) {
                            val offset = offsetLength(binaries)
                            if (dataLength != 0) {
                                // Takes dataLength bytes from index 3 and drops the last offset of
                                // them, leaving the length-byte count to read as one hex number.
                                val digits = hexCodes.subList(3, dataLength + 3).dropLast(offset).joinToString("")
                                item = digits.toLong(16).toString()
                            }
                        } else if (dataLength != 0) {
                            // E.g. length 2 and value bytes "01" and "2c" join to "012c", which
                            // gives 300.
                            val digits = hexCodes.subList(2, dataLength + 2).joinToString("")
                            item = digits.toLong(16).toString()
                        }
                    }

                    EncodingScheme.NUMERIC -> {
                        val dataStart = if (hasOffset) 3 else 2
                        // The count comes straight from the length byte, without the offset added.
                        val byteCount = binaryToInt(binaries[dataStart - 1])
                        // Every 4 bits hold one decimal digit, a trailing 1111 is padding
                        val nibbles = binaries.subList(dataStart, byteCount + dataStart).joinToString("").chunked(4).toMutableList()
                        if (nibbles.last() == "1111") {
                            nibbles.removeLast()
                        }
                        // E.g. bytes 00010010 and 00111111 split into 1, 2, 3 and the padding
                        // 1111, giving "123".
                        item = nibbles.map { binaryToInt(it) }.joinToString("")
                    }

                    EncodingScheme.SIX_BIT -> {
                        var bits: MutableList<String> = ArrayList()
                        if (hasOffset) {
                            val offset = offsetLength(binaries)
                            if (dataLength != 0) {
                                // Takes dataLength minus offset bytes from index 3, which is the
                                // count held in the length byte.
                                bits = binaries.subList(3, dataLength + 3 - offset).toMutableList()
                            }
                        } else {
                            bits = binaries.subList(2, dataLength + 2).toMutableList()
                        }
                        var joined = bits.joinToString("")
                        val length = joined.length
                        // Remove the padding added to fill the last byte
                        if (joined.substring(length - 6, length) == "100000") {
                            joined = joined.removeRange(joined.length - 6, joined.length)
                        } else if (joined.substring(length - 4, length) == "1000") {
                            joined = joined.removeRange(joined.length - 4, joined.length)
                        } else if (joined.substring(length - 2, length) == "10") {
                            joined = joined.removeRange(joined.length - 2, joined.length)
                        }
                        val sixBitCodes = joined.chunked(6)
                        // Expand each 6-bit code to its 8-bit character code
                        val octets = ArrayList<String>()
                        // A code with a leading 1 gets the prefix 00 and one with a leading 0 gets
                        // 01, so 000001 becomes 01000001 (0x41, 'A') and 110000 becomes 00110000
                        // (0x30, '0').
                        for (code in sixBitCodes) {
                            if (code.startsWith("1")) {
                                octets.add("00$code")
                                continue
                            }
                            if (code.startsWith("0")) {
                                octets.add("01$code")
                            }
                        }
                        val hexChars = ArrayList<String>()
                        for (hex in octets) {
                            hexChars.add(Integer.toHexString(hex.toInt(2)))
                        }
                        item = hexToText(hexChars)
                    }

                    // For an unknown scheme the item stays empty, yet set information is still
                    // read.
                    EncodingScheme.NONE -> {
                    }
                }
                // The next element's precursor follows the value (after the length, and the offset)
                val setinfo = readSetInformation(dataLength + if (hasOffset) 3 else 2)
                TagInformation(item, setinfo)
            }

            RfidFormat.ISO_28560_3 -> {

                // This layout reads its text from index 3 to 17 and takes institution from byte 1
                // and serial from byte 2 as whole bytes.
                val hex = hexCodes.subList(3, 18).dropLastWhile { it == "00" }
                val item = hexToText(hex)
                val serial = binaries[2].toInt(2)
                val institution = binaries[1].toInt(2)

                val setinfo = SetInformation(serial, institution)
                TagInformation(item, setinfo)
            }
        }
    }

    // Walks the data elements starting at index until the set information element is found
    fun readSetInformation(index: Int): SetInformation {
        // Walking past the last byte ends with SetInformation(0, 0).
        if (index >= binaries.size) {
            return SetInformation(0, 0)
        }
        val block = binaries[index]
        // An element whose precursor has low four bits 0100 is taken as the set information.
        if (block.substring(4, 8) == "0100") {
            val length = binaries[index + 1].toInt(2)
            val start = index + 2
            // Each value byte becomes a decimal number and the digits are joined and halved: bytes
            // 12 and 34 give "1234", split into "12" and "34", and the result is
            // SetInformation(34, 12), second half first.
            val digits = binaries.subList(start, length + start).map { binaryToInt(it) }.joinToString("")
            val halves = digits.chunked(digits.length / 2)
            val firstHalf = halves.first().toInt()
            val secondHalf = halves.last().toInt()
            return SetInformation(secondHalf, firstHalf)
        }
        // Otherwise skips the precursor, the length byte and the value, so the next index is index
        // + 2 + length; e.g. index 5 with length 3 gives 10.
        var position = index + 1
        val length = binaries[position].toInt(2)
        position++
        return readSetInformation(position + length - 1 + 1)
    }

    private fun binaryToInt(binary: String): Int = binary.toInt(2)

    // An element with an offset has its offset (the padding bytes at its end) in the byte after the
    // precursor, before the length byte.
    private fun offsetLength(binaries: List<String>): Int = binaryToInt(binaries[1])

    /**
     * Each hex string becomes the character with that code, e.g. "41" gives 'A'.
     */
    private fun hexToText(hex: List<String>): String =
        hex.map { it.toInt(16).toChar() }.joinToString("")
}

/**
 * How an ISO 28560-2 data element encodes its value (bits 2 to 4 of its precursor).
 */
private enum class EncodingScheme {
    INTEGER,
    NUMERIC,
    SIX_BIT,
    /**
     * Chosen for any other scheme bits, such as 000.
     */
    NONE
}
