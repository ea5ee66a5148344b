package app.ui

import barcode.BarcodeFormat
import barcode.BarcodeFormat as LibraryBarcodeFormat

/**
 * Maps the barcode format to its integer format code
 */
fun BarcodeFormat.toFormatCode(): Int {
    // These numbers are the integer codes for each format; keep them matching whatever reads them.
    return when (this) {
        BarcodeFormat.CODE_39 -> 2
        BarcodeFormat.CODE_128 -> 1
        BarcodeFormat.ITF -> 128
        BarcodeFormat.CODABAR -> 8
    }
}

/**
 * Maps the library barcode format to the barcode format
 */
fun LibraryBarcodeFormat.toBarcodeFormat(): BarcodeFormat {
    // An exhaustive mapping with no else branch, so adding a format to the library enum breaks the
    // build here.
    return when (this) {
        LibraryBarcodeFormat.CODE_39 -> BarcodeFormat.CODE_39
        LibraryBarcodeFormat.CODE_128 -> BarcodeFormat.CODE_128
        LibraryBarcodeFormat.ITF -> BarcodeFormat.ITF
        LibraryBarcodeFormat.CODABAR -> BarcodeFormat.CODABAR
    }
}
