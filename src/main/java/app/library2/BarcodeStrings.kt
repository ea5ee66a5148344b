/*
 * Maps each barcode and scanner constant to the key string it carries; valueOf accepts constant
 * names such as BARCODE, not keys.
 */
package app.library2

enum class BarcodeStrings(val key: String) {
    BARCODE("barcode"),
    BARCODE_ACCESSIBILITY_LABEL("barcodeAccessibilityLabel"),
    BARCODE_ACCESSIBILITY_TEXT("barcodeAccessibilityText"),
    BARCODE_SCAN_TITLE("barcodeScanTitle"),
    BARCODE_SCAN_HINT("barcodeScanHint"),
    /**
     * BARCODE_NO_ENTRY_FOUND and BARCODE_ENTRY_NOT_FOUND have similar names but different keys,
     * barcodeScanErrorEntryNotFound and barcodeTitleNotFound.
     */
    BARCODE_NO_ENTRY_FOUND("barcodeScanErrorEntryNotFound"),
    BARCODE_SCAN_CARD_TITLE("barcodeScanCardTitle"),
    BARCODE_SCAN_CARD_HINT("barcodeScanCardHint"),
    BARCODE_CARD_NOT_FOUND("barcodeCardNotFound"),
    BARCODE_ENTRY_NOT_FOUND("barcodeTitleNotFound"),
    FLASHLIGHT_ON("flashlightOn"),
    FLASHLIGHT_OFF("flashlightOff"),
    BARCODE_NOT_SUPPORTED("barcodeScanErrorInvalidFormat")
}
