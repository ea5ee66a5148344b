/*
 * Looks up a barcode through the checkout repository and turns the outcome into view model state.
 * Status shows EmptyViewState during the search and returns to Idle on every outcome. A match
 * offers its first bib and format through searchResultState. A miss reports an error and remembers
 * the barcode, and a failure posts a localized message.
 */
package app.checkout

import app.library.Result as Outcome
import app.library4.ShimmerState
import message.CheckoutMessage as MessageData
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

suspend fun CheckoutViewModel.searchBarcode(barcode: String) {
    checkoutStatus.value = ShimmerState.EmptyViewState

    when (val result = checkoutRepository.search(
        searchFields = mapOf("li" to barcode)
    )) {
        is Outcome.Success -> {
            checkoutStatus.value = ShimmerState.Idle
            val bibInfo = sessionStore.mapToSearchResults(result.value)
            val bibId = bibInfo?.bibs?.firstOrNull()?.briefInfoId

            // a barcode that matches a bib offers that bib with its first format
            if (bibId != null) {
                // A match clears lastBarcode, so a later miss with the same barcode is reported
                // again.
                lastBarcode = null
                currentBarcode = barcode
                val bib = bibInfo?.bibs?.firstOrNull()
                val bibAvailabilityFormat = bib
                    ?.bibAvailabilityFormats
                    ?.firstOrNull()
                // A matched bib without any availability format yields a null result.
                searchResultState.value = if (bib != null && bibAvailabilityFormat != null) {
                    bib to bibAvailabilityFormat
                } else {
                    null
                }
            } else {
                // in scanner mode the same unknown barcode scanned again in a row is reported only once
                if (inputMode.value == CheckoutInputMode.RFID
                    || inputMode.value == CheckoutInputMode.MANUAL
                    || barcode != lastBarcode
                    || lastBarcode.isNullOrEmpty()
                ) {
                    showBarcodeError(barcode)
                }

                lastBarcode = barcode
                currentBarcode = null

                // The alert is raised on every scanner-mode miss, even when the error report was
                // suppressed.
                if (inputMode.value == CheckoutInputMode.SCANNER)
                    alertState.value = true
            }
        }
        Outcome.Empty -> checkoutStatus.value = ShimmerState.Idle
        is Outcome.Error -> {
            checkoutStatus.value = ShimmerState.Idle
            messageState.value = MessageData(
                result.value.localizeDescription(this),
                barcode,
                2
            )
        }
    }
}
