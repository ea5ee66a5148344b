/*
 * Lists the barcode symbologies that BarcodeRenderer accepts as a format.
 */
package barcode

enum class BarcodeFormat {
    CODABAR,
    CODE_39,
    CODE_128,
    ITF,
}
