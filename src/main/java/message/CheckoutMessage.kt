package message

/**
 * A message the checkout screens show: its text, an optional title (the barcode it is about) and
 * its severity level for the snackbar (1 is an error).
 */
data class CheckoutMessage(
    val text: String?,
    val title: String?,
    val level: Int = 0
)
