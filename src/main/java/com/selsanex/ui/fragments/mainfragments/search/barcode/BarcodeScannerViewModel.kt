/*
 * Holds the scanner screen's state: its texts, the value and message streams the fragment
 * observes, and an atomic flag that lets one frame be handled at a time. The outcome handler reads
 * navigationTransition, appConfig and lastRejectedBarcode to judge a scan. For scans not from
 * onboarding, it calls accepts, which searches the catalogue by ISBN.
 */
package com.selsanex.ui.fragments.mainfragments.search.barcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.barcodescanner.BarcodeScanHintProvider
import app.barcodescanner.BarcodeScanTitleProvider
import app.barcodescanner.FlashlightOffLabel
import app.barcodescanner.FlashlightOnLabel
import network.api.BibActionSource
import app.network.bib.BibManagerImpl
import com.selsanex.network.apicalls.login.NavigationTransition
import app.library4.AppConfig
import app.library4.BranchListProviderImpl
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.library.SearchResultsMapper
import app.library.Result
import app.library2.BarcodeStrings
import app.snackbar.SnackbarMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.search.StringProvider
import app.search.StringResolver
import java.util.concurrent.atomic.AtomicBoolean

@HiltViewModel
class BarcodeScannerViewModel @Inject constructor(
    stringResolver: StringProvider,
    bibManager: BibManagerImpl,
    messageProvider: DismissMessageProviderImpl,
    searchResultsMapper: SearchResultsMapper,
    appConfig: BranchListProviderImpl
) : ViewModel(), StringResolver by stringResolver, DismissMessageProvider by messageProvider {

    /**
     * Holds the last code rejected by either the format check or accepts. Later scans of that code
     * are dropped, or shown without a repeated message.
     */
    var lastRejectedBarcode: String? = null
    private val bibActionSource: BibActionSource = bibManager
    private val searchResultsMapper: SearchResultsMapper = searchResultsMapper
    val appConfig: AppConfig = appConfig


    /**
     * NONE marks a search scan, which accepts checks against the catalogue. The fragment
     * overwrites this value from its navigation args.
     */
    var navigationTransition: NavigationTransition = NavigationTransition.NONE
    val barcodeScanTitle by lazy(BarcodeScanTitleProvider(this))
    val barcodeScanHint by lazy(BarcodeScanHintProvider(this))
    val torchLabel by lazy(FlashlightOnLabel(this))
    val torchOffLabel by lazy(FlashlightOffLabel(this))

    @JvmField
    val title: LiveData<String?> = MutableLiveData(barcodeScanTitle)
    @JvmField
    val centerText: LiveData<String?> = MutableLiveData(barcodeScanHint)

    val barcodeLiveData: MutableLiveData<String> = MutableLiveData()
    val barcodeResult: LiveData<String> = barcodeLiveData

    val messageLiveData = MutableLiveData<SnackbarMessage>()
    val messages: LiveData<SnackbarMessage> = messageLiveData

    private var scanEnabled = AtomicBoolean(false)

    /**
     * The flag is true while a frame is being processed. toggleScanning(false) takes it and
     * returns false if it is already held, and toggleScanning(true) releases it. For example,
     * starting from false, the first frame's call sets true and returns true, a second frame's
     * call returns false so that frame is skipped, and the handler's release sets the flag back to
     * false.
     */
    fun toggleScanning(go: Boolean) = scanEnabled.compareAndSet(go, !go)

    /**
     * A code scanned for a search (no transition) is taken only when the catalogue has a title with
     * that ISBN; otherwise the reason shows and scanning goes on. Other scans are taken as they are.
     */
    suspend fun accepts(barcode: String): Boolean {
        if (navigationTransition != NavigationTransition.NONE) return true
        // A successful search whose mapped results are null or hold no bibs counts as not found.
        // Any bib returns true at once. Errors show their localized description.
        val message = when (val result = bibActionSource.searchByIsbn(barcode)) {
            is Result.Success ->
                if (searchResultsMapper.mapToSearchResults(result.value)?.bibs.isNullOrEmpty()) getString(BarcodeStrings.BARCODE_ENTRY_NOT_FOUND.key)
                else return true
            is Result.Error -> result.value.localizeDescription(this)
            else -> getString(BarcodeStrings.BARCODE_ENTRY_NOT_FOUND.key)
        }
        // Recording the code makes the handler drop later scans of it. The value is set directly
        // because viewModelScope runs on the main thread. Releasing the flag lets scanning resume.
        lastRejectedBarcode = barcode
        messageLiveData.value = SnackbarMessage(message, null)
        toggleScanning(true)
        return false
    }

}
