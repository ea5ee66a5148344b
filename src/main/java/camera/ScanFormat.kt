package camera

/**
 * The barcode formats the camera reports, each with the format code it gives as
 * BarcodeScannerResponse.type.
 */
enum class ScanFormat(val code: Int) {
    /**
     * Each code is what the camera gives as BarcodeScannerResponse.type, and each is a distinct
     * power of two. Changing one breaks matching the camera's reports.
     */
    BARCODE_CODE_128(1),
    BARCODE_CODE_39(2),
    BARCODE_CODE_93(4),
    BARCODE_CODABAR(8),
    BARCODE_EAN_13(32),
    BARCODE_EAN_8(64),
    BARCODE_ITF(128),
    BARCODE_QR(256),
    BARCODE_UPC_A(512),
    BARCODE_UPC_E(1024)
}

object ScanFormatMapper {
    /**
     * Returns the camera's code for the format.
     */
    fun toFormatCode(format: ScanFormat): Int = format.code
}
