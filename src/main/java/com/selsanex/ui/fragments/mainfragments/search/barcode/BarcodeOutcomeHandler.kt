/*
 * Turns one barcode scan outcome into view-model updates. An accepted value goes to
 * barcodeLiveData, which the scanner fragment observes in order to return it. A rejection shows a
 * snackbar message and releases the scanning flag so the next frame can be analyzed. Scans opened
 * from onboarding are checked against the configured card format, while other scans go through the
 * view model's accepts check.
 */
package com.selsanex.ui.fragments.mainfragments.search.barcode

import androidx.lifecycle.viewModelScope
import com.selsanex.network.apicalls.login.NavigationTransition
import kotlinx.coroutines.launch
import app.library.BarcodeScannerResponse
import app.library.Result
import app.library2.BarcodeStrings
import app.library2.LocalizableError
import app.snackbar.SnackbarMessage
import app.ui.toBarcodeFormat
import app.ui.toFormatCode

class BarcodeOutcomeHandler(private val fragment: BarcodeScannerFragment)
    :(Any) ->Unit
{

    override fun invoke(outcome: Any) {
        val viewModel = fragment.viewModel
        when (outcome) {
            is Result.Success<*> -> {
                val barcodeValue = (outcome.value as BarcodeScannerResponse?)?.barcodeValue

                // Onboarding scans are checked against the cached card format only, with no
                // catalogue search.
                if (viewModel.navigationTransition == NavigationTransition.FROM_ONBOARDING) {
                    val outcomeBarcode = outcome.value as BarcodeScannerResponse?
                    if (outcomeBarcode == null) {
                        val message = viewModel.getString(BarcodeStrings.BARCODE_CARD_NOT_FOUND.key)
                        viewModel.messageLiveData.postValue(SnackbarMessage(message, null))
                        viewModel.toggleScanning(true)
                    } else {
                        // If no config is cached or it has no card format, barcodeFormat is null,
                        // so isValid is false and every scan counts as not supported.
                        val barcodeFormat = viewModel.appConfig.getCachedInfo()?.libraryCardBarcodeFormat?.toBarcodeFormat()?.toFormatCode()
                        val isValid = barcodeFormat != null && barcodeFormat == outcomeBarcode.type
                        if (isValid) {
                            if (outcomeBarcode.barcodeValue.isEmpty()) {
                                val message = viewModel.getString(BarcodeStrings.BARCODE_CARD_NOT_FOUND.key)
                                viewModel.messageLiveData.postValue(SnackbarMessage(message, null))
                                viewModel.toggleScanning(true)
                            } else {
                                // The scanning flag stays held here, so no more frames are handled
                                // while the fragment observes this value and pops back.
                                viewModel.barcodeLiveData.postValue(outcomeBarcode.barcodeValue)
                            }
                        } else {
                            // The not-supported message shows once per distinct code, so a wrong
                            // card held in view does not re-post it on every frame. Scanning
                            // resumes either way.
                            if (viewModel.lastRejectedBarcode != outcomeBarcode.barcodeValue) {
                                viewModel.lastRejectedBarcode = outcomeBarcode.barcodeValue
                                val message = viewModel.getString(BarcodeStrings.BARCODE_NOT_SUPPORTED.key)
                                viewModel.messageLiveData.postValue(SnackbarMessage(message, null))
                            }
                            viewModel.toggleScanning(true)
                        }
                    }
                } else {
                    // Empty values and the code rejected last are dropped silently, so a rejected
                    // code left in view does not start another search.
                    if (barcodeValue.isNullOrEmpty() || barcodeValue == viewModel.lastRejectedBarcode) {
                        viewModel.toggleScanning(true)
                    } else {
                        // accepts suspends, so it runs in viewModelScope. On rejection it records
                        // the code, shows the reason and releases the flag itself.
                        viewModel.viewModelScope.launch {
                            if (viewModel.accepts(barcodeValue))
                            viewModel.barcodeLiveData.postValue(barcodeValue)
                        }
                    }
                }

            }
            is Result.Error<*> -> {
                // Error values are cast to LocalizableError and localized through the view model,
                // which serves as the string resolver.
                viewModel.messageLiveData.postValue(SnackbarMessage((outcome.value as LocalizableError).localizeDescription(viewModel), null))
            }
        }
    }
}
