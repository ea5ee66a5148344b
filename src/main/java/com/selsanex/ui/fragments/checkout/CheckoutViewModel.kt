/*
 * Runs the checkout screen. Scanned or typed barcode results enter handleScanResult, which refuses
 * barcodes already on a checked-out item and barcodes of unsupported formats, and sends any new
 * value to searchBarcode. checkoutBib then sends a CheckoutRequest for the found format and
 * records the outcome in checkoutStateLoad and checkedOutItems. Each piece of state is a private
 * MutableLiveData, published under several public names that all point to the same object. Derived
 * LiveData such as the count, its plural label and the close-button text recompute from the
 * checked-out list. currentBarcode is set only after a lookup finishes, so checkoutBib has nothing
 * to send until a lookup has completed.
 */
package com.selsanex.ui.fragments.checkout

import analytics.EventReporter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import camera.ScanFormat as BarcodeFormat
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.CheckedOutItem
import com.selsanex.core.datamodels.SearchBibData
import app.library4.AppConfig as BranchListProvider
import app.library4.BranchListProviderImpl
import app.library4.ShimmerState as LoadState
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.errors.ApiError
import app.text.getFormattedString
import kotlinx.coroutines.launch
import app.search.PluralCategory
import app.search.StringProvider
import app.search.StringResolver
import message.CheckoutMessage
import app.checkout.CheckoutInputMode
import app.checkout.CheckoutMode
import app.checkout.FlashlightOffTextProvider
import app.checkout.FlashlightOnTextProvider
import app.checkout.KeyboardIconTextProvider
import app.checkout.searchBarcode
import app.checkout.BarcodeScanHintProvider
import app.checkout.CheckoutTitleProvider
import app.checkout.CloseActionTextProvider
import app.checkout.FinishTextProvider
import app.checkout.NoneFilterProvider
import app.library4.Event
import analytics.RenderEvent
import analytics.ViewName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.library.BarcodeScannerResponse
import app.library.CheckoutRequest
import app.library.Result
import app.library.SearchResultsMapper
import app.network.bib.BibManagerImpl
import app.prefs.AccountPreferences
import repository.BibManager
import camera.ScanFormatMapper as BarcodeFormatMapper
import app.library2.CheckoutStrings
import app.library2.LocalizableError

@HiltViewModel
open class CheckoutViewModel @Inject constructor(
    stringProvider: StringProvider,
    dismissDelegate: DismissMessageProviderImpl,
    accountStore: BranchListProviderImpl,
    checkoutRepository: BibManagerImpl,
    val sessionStore: SearchResultsMapper,
    val sharedPreferenceStorage: AccountPreferences,
    val eventTracker: EventReporter
) : ViewModel(), StringResolver by stringProvider,
    DismissMessageProvider by dismissDelegate {

    /**
     * The constructor parameters are published under their interface types. Member functions such
     * as checkoutBib reach the repository only through these properties.
     */
    val accountStore: BranchListProvider = accountStore
    val checkoutRepository: BibManager = checkoutRepository

    fun localize(key: String): String = getString(key)

    /**
     * currentBarcode is set only once searchBarcode has finished for a value. checkoutBib reads it
     * to build the request and stores it on the new item. lastBarcode is the last value
     * handleScanResult took in, and a repeat of that value is not looked up again.
     */
    var currentBarcode: String? = null
    var lastBarcode: String? = null

    //start region private vars
    private val defaultTitle: String by lazy {
        getString(
            CheckoutStrings.CHECKOUT_ACTION_TEXT.getKey()
        )
    }

    private val scannedBarcodes by lazy { mutableSetOf<String>() }

    private val libraryNameLabel: String by lazy {
        getString(
            CheckoutStrings.CHECKOUT_IN_TEXT.getKey()
        )
    }

    private val checkoutLabel: String by lazy {
        getString(
            CheckoutStrings.CHECKED_OUT_TEXT.getKey()
        )
    }


    private val checkedOutDataLayerLabel: String by lazy {
        getString(
            CheckoutStrings.CHECKED_OUT_DATA_LAYER.getKey()
        )
    }

    private val checkoutSuccessMessage: String by lazy {
        getString(
            CheckoutStrings.CHECKOUT_SUCCESS_MESSAGE.getKey()
        )
    }

    private val alreadyCheckedOutMessage: String by lazy {
        getString(CheckoutStrings.CHECKOUT_ERROR_ALREADY_CHECKED_OUT_TEXT.getKey())
    }

    private val renewalDialogText: String by lazy {
        getString(
            CheckoutStrings.CHECKOUT_RENEWAL_FRAGMENT_TEXT.getKey()
        )
    }

    private val barcodeScanHint: String by lazy {
        getString(CheckoutStrings.CHECKOUT_MANUAL_HINT_TEXT.getKey())
    }

    private val checkedOutHint: String by lazy {
        getString(CheckoutStrings.CHECKOUT_KEYBOARD_HINT.getKey())
    }

    val successTitle: String? by lazy {
        getString(CheckoutStrings.CHECKOUT_SUCCESS_MESSAGE.getKey())
    }

    /**
     * This is a Lazy object and not a delegated property, so callers read .value. The
     * "(libraryName)" placeholder is filled with fullName on first access, and that result is kept
     * afterwards.
     */
    @JvmField val barcodeErrorMessage = lazy {
        getString(
            CheckoutStrings.CHECKOUT_ERROR_MESSAGE.getKey()
        ).replace("(libraryName)", fullName)
    }

    private val checkoutTimeoutMessage: String by lazy {
        getString(CheckoutStrings.CHECKOUT_TIMEOUT_ERROR_TEXT.getKey())
    }

    private val conflictMessage: String by lazy {
        getString(CheckoutStrings.CHECKOUT_CONFLICT_409.getKey())
    }

    private val errorTitle: String by lazy {
        getString(CheckoutStrings.CHECKOUT_ERROR_TITLE.getKey())
    }

    private val forbiddenMessage: String by lazy {
        getString(CheckoutStrings.CHECKOUT_FORBIDDEN_403.getKey())
    }

    private val genericErrorMessage: String by lazy {
        getString(
            CheckoutStrings.BARCODE_ERROR_RETRY_TEXT.getKey()
        )
    }

    /**
     * These are the nine formats a scan may have to be looked up. handleScanResult maps each one
     * through BarcodeFormatMapper.toFormatCode and compares the result with the response type.
     */
    private val checkableTypes by lazy {
        setOf(
            BarcodeFormat.BARCODE_ITF,
            BarcodeFormat.BARCODE_CODABAR,
            BarcodeFormat.BARCODE_QR,
            BarcodeFormat.BARCODE_CODE_93,
            BarcodeFormat.BARCODE_CODE_128,
            BarcodeFormat.BARCODE_CODE_39,
            BarcodeFormat.BARCODE_UPC_A,
            BarcodeFormat.BARCODE_UPC_E,
            BarcodeFormat.BARCODE_EAN_13,
        )
    }


    //endregion

    //start region observable objects

    private val checkoutInputMode = MutableLiveData(CheckoutInputMode.SCANNER)
    /**
     * The public name is the same MutableLiveData object, not a read-only view, so a write through
     * either name reaches every observer.
     */
    val checkoutInputModeView = checkoutInputMode
    private val searchResult = MutableLiveData<Pair<SearchBibData, BibAvailabilityFormat>?>()
    val searchResultView = searchResult

    private val checkoutStateLoad = MutableLiveData<LoadState<CheckedOutItem>>(LoadState.Idle)
    /**
     * This is true only while checkoutStateLoad is EmptyViewState, which checkoutBib sets for the
     * time a checkout request is running.
     */
    val checkoutLoadingView = checkoutStateLoad.map { it is LoadState.EmptyViewState }


    private val message = MutableLiveData<CheckoutMessage?>()
    val messageView = message
    private val alert = MutableLiveData<Boolean>()
    val alertView = alert
    /**
     * checkoutBib appends to this list in place and then assigns the same list back, and that
     * assignment is what notifies observers.
     */
    private val checkedOutItems = MutableLiveData<MutableList<CheckedOutItem>>(mutableListOf())
    val checkedOutItemsView = checkedOutItems
    val pendingDialogView = MutableLiveData<CheckoutMode>()

    @JvmField val checkedOutCount = checkedOutItemsView.map { it.size }
    /**
     * The map gives a string key for each plural category, and ZERO and ONE share the single-item
     * key. getQuantityString chooses among them using the count.
     */
    @JvmField val checkedOutCountMessage = checkedOutCount.map {
        getQuantityString(
            hashMapOf(
                PluralCategory.ZERO to CheckoutStrings.CHECKOUT_ITEM_COUNT_ONE.getKey(),
                PluralCategory.ONE to CheckoutStrings.CHECKOUT_ITEM_COUNT_ONE.getKey(),
                PluralCategory.OTHER to CheckoutStrings.CHECKOUT_ITEM_COUNT_MANY.getKey()
            ),
            it
        )
    }
    /**
     * Only checkedOutCount feeds this mapping, so it recomputes when the count changes and not
     * when checkoutStateLoad alone changes.
     */
    val checkedOutCountVisible = checkedOutCount.map {
        it > 0 && checkoutStateLoad.value !is LoadState.EmptyViewState
    }
    private val conflictDetails = MutableLiveData<String>()
    val conflictDetailsView = conflictDetails
    private val loading = MutableLiveData<Boolean>()
    val loadingView = loading
    /** The same state under the names the screens and bindings use. */
    val loadingState = loading
    /**
     * Each alias below is the very object it is assigned from, so a value written through any name
     * is seen through all of them.
     */
    @JvmField val checkoutStateView = checkoutStateLoad
    val checkoutStatus = checkoutStateLoad
    @JvmField val viewStateLive = checkoutStateLoad
    val inputModeState = checkoutInputMode
    val inputMode = checkoutInputMode
    val scanResult = message
    val messageState = message
    val scannedItem = searchResult
    val searchResultState = searchResult
    val alertState = alert
    val errorType = pendingDialogView
    @JvmField val stateLive = checkedOutCount
    @JvmField val subtitleLive = checkedOutCountMessage

    /** Scanned barcodes are handled only while enabled; a dialog over the scanner pauses it. */
    private val scanningEnabled = MutableLiveData(true)

    /** Asks the screen to show the session's checked-out items. */
    val checkedOutItemsRequest = MutableLiveData<Event<Unit>>()

    /**
     * These are Lazy objects built from provider instances, most of which receive this view model.
     * Each provider runs once, on the first read of .value.
     */
    @JvmField val navigationIcon = lazy(NoneFilterProvider)
    @JvmField val toolbarTitle = lazy(CheckoutTitleProvider(this))
    @JvmField val toolbarSubtitle = lazy(BarcodeScanHintProvider(this))
    @JvmField val torchOnText = lazy(FlashlightOnTextProvider(this))
    @JvmField val torchOffText = lazy(FlashlightOffTextProvider(this))
    @JvmField val keyboardIconText = lazy(KeyboardIconTextProvider(this))
    private val finishText by lazy(FinishTextProvider(this))
    private val closeText by lazy(CloseActionTextProvider(this))

    /** The close button reads "Finish" once an item is checked out. */
    @JvmField val checkoutButtonDescription = checkedOutCount.map { if (it > 0) finishText else closeText }
    @JvmField val titleLive = checkoutButtonDescription

    /**
     * This getter reads fullName on every access, so nothing is cached here.
     */
    val libraryName: String get() = fullName
    //endregion

    fun onBarcodeScanned(outcome: Result<BarcodeScannerResponse?, LocalizableError>) {
        // A result is dropped unless scanningEnabled is exactly true, and a null value counts as
        // off. It starts as true.
        if (scanningEnabled.value == true) handleScanResult(outcome)
    }

    /** A typed barcode goes the same way as a scanned one. */
    fun submitSearch(outcome: Result<BarcodeScannerResponse?, LocalizableError>) = handleScanResult(outcome)

    /**
     * setScanningEnabled is the only gate that onBarcodeScanned checks. It is opened by
     * onCameraInitialized, which makes no other change.
     */
    fun setScanningEnabled(enabled: Boolean) {
        scanningEnabled.value = enabled
    }

    /**
     * The input mode decides whether handleScanResult raises alert and which invalid-code message
     * it shows.
     */
    fun setInputMode(mode: CheckoutInputMode) {
        checkoutInputMode.value = mode
    }

    fun showManualEntry() = setInputMode(CheckoutInputMode.MANUAL)

    fun showCheckedOutItems() {
        // The Event wrapper marks the request as one-shot for the screen that observes it.
        checkedOutItemsRequest.value = Event(Unit)
    }

    /**
     * This passes straight through to the event tracker with the same arguments.
     */
    fun reportEvent(view: ViewName, event: RenderEvent, value: Int, state: Int) =
        eventTracker.report(view, event, value, state)

    /** Barcodes are handled once the camera is ready. */
    fun onCameraInitialized() = setScanningEnabled(true)

    /** Once the success screen has shown, the checkout is idle again and scanning resumes. */
    fun setSuccessHeader() {
        checkoutStateLoad.value = LoadState.Idle
    }

    /**
     * This checks out the format that the lookup for currentBarcode found. The outcome ends up in
     * checkoutStateLoad as Content on success, or as Error carrying either errorTitle or a
     * localized message.
     */
    fun checkoutBib(format: BibAvailabilityFormat) {
        // Loading is set once the request is built, so a null metadataId or no current barcode
        // sends nothing and leaves the state as it was.
        format.metadataId?.let { id ->
            currentBarcode?.let { barcode ->
                CheckoutRequest(
                    sharedPreferenceStorage.accountId,
                    id,
                    barcode = barcode
                )
            }
        }?.let { request ->
            checkoutStateLoad.value = LoadState.EmptyViewState
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared and the state is then never updated.
            viewModelScope.launch {
                when (val result = checkoutRepository.checkout(request)) {
                    is Result.Success -> {
                        val item = result.value.mapToData()
                        // The search result and currentBarcode are read when the response arrives,
                        // not when the request was sent. The item gets them only if its metadataId
                        // is present.
                        if (item.metadataId != null) {
                            item.searchBibData = searchResultView.value?.first
                            item.bibAvailabilityFormat = searchResultView.value?.second
                            item.barcode = currentBarcode
                        }
                        // If the list is somehow null, a new one-item list replaces it. Otherwise
                        // the item is appended to the existing list.
                        checkedOutItems.value =
                            checkedOutItems.value?.run {
                                add(item)
                                this
                            } ?: mutableListOf(item)
                        checkoutStateLoad.value = LoadState.Content(item)
                    }

                    // An empty result and ApiError.Empty both fall back to the generic errorTitle.
                    // Network and server errors use their own localized errorKey.
                    Result.Empty -> checkoutStateLoad.value = LoadState.Error(errorTitle, null)
                    is Result.Error -> when (val apiError = result.value) {
                        is ApiError.Empty -> checkoutStateLoad.value =
                            LoadState.Error(errorTitle, null)

                        is ApiError.NetworkError -> checkoutStateLoad.value =
                            LoadState.Error(getString(apiError.errorKey), null)

                        is ApiError.ServerError -> checkoutStateLoad.value =
                            LoadState.Error(getString(apiError.errorKey), null)

                        is ApiError.ConflictError -> {
                            // conflictDetails is set before the Error state, so observers reacting
                            // to that state already find the details. A null message becomes an
                            // empty string.
                            conflictDetails.value = apiError.details
                            checkoutStateLoad.value = LoadState.Error(apiError.message.orEmpty(), null)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    fun alertIfScanning(toBoolean: Boolean) {
        // alert becomes true only when asked for and when the scanner is the active input. In
        // manual mode it is always false.
        alert.value = toBoolean && checkoutInputModeView.value == CheckoutInputMode.SCANNER
    }

    /**
     * This returns 0 when the count has not been computed yet.
     */
    fun getCheckedOutCount() = checkedOutCount.value ?: 0

    /**
     * reset leaves currentBarcode, lastBarcode, the input mode and scanningEnabled untouched. The
     * last barcode scanned before a reset is therefore still treated as a repeat.
     */
    fun reset() {
        message.value = null
        searchResult.value = null
        checkedOutItems.value = mutableListOf<CheckedOutItem>()
        checkoutStateLoad.value = LoadState.Idle
    }

    /**
     * A successful result goes through three checks in order: already checked out, supported
     * format, then new non-empty value. An Error result becomes a message. Any other outcome
     * changes nothing.
     */
    fun handleScanResult(outcome: Result<BarcodeScannerResponse?, LocalizableError>) {
        if (outcome is Result.Success) {
            val response = outcome.value
            val barcodeValue = response?.barcodeValue
            // The duplicate check matches against the barcode stored on each checked-out item. For
            // example, if an item has barcode "A1", scanning "A1" again shows the
            // already-checked-out message and stops.
            if (checkedOutItemsView.value?.any { it.barcode == response?.barcodeValue } == true) {
                message.value =
                    CheckoutMessage(
                        getString(CheckoutStrings.CHECKOUT_ERROR_ALREADY_CHECKED_OUT_TEXT.getKey()),
                        null,
                        level = 2
                    )
                if (checkoutInputModeView.value == CheckoutInputMode.SCANNER)
                    alert.value = true
                return
            }
            // A barcode of a supported or unreported format is looked up, any other one is rejected
            if (response?.type?.let {
                    checkableTypes.any { type ->
                        BarcodeFormatMapper.toFormatCode(
                            type
                        ) == it
                    }
                } != false) {
                // lastBarcode is set before the lookup starts, so a second identical scan during
                // the lookup raises alert instead of starting another lookup. An empty value also
                // raises alert.
                if (!barcodeValue.isNullOrEmpty() && barcodeValue != lastBarcode) {
                    lastBarcode = barcodeValue
                    viewModelScope.launch {
                        searchBarcode(barcodeValue)
                        currentBarcode = barcodeValue
                    }
                } else
                    alert.value = true
            } else {
                // In scanner mode the invalid-code message is shown only for a value that differs
                // from lastBarcode. Repeated scans of the same unsupported code only raise alert.
                if (checkoutInputModeView.value == CheckoutInputMode.SCANNER && (
                            lastBarcode == null || lastBarcode != response?.barcodeValue)
                )
                    message.value =
                        CheckoutMessage(
                            getFormattedString(
                                CheckoutStrings.CHECKOUT_INVALID_CODE.getKey(),
                                hashMapOf("libraryName" to fullName)
                            ),
                            null
                        )
                lastBarcode = barcodeValue
                // In manual mode the rejected value becomes the title of the barcode error, with
                // an empty string when the value is null.
                if (checkoutInputModeView.value == CheckoutInputMode.MANUAL) {
                    showBarcodeError(
                        lastBarcode ?: ""
                    )
                }
                if (checkoutInputModeView.value == CheckoutInputMode.SCANNER)
                    alert.value = true
            }
        } else if (outcome is Result.Error) {
            // The error text comes from the error's own descriptionKey, with the library name
            // filled in.
            val error = outcome.value
            message.value =
                CheckoutMessage(
                    getFormattedString(
                        error.descriptionKey,
                        hashMapOf("libraryName" to fullName)
                    ),
                    null,
                    level = 1
                )
        }
    }

    /**
     * This replaces the current message. The message body names the library and the given title is
     * shown with it.
     */
    fun showBarcodeError(title: String) {
        message.value =
            CheckoutMessage(
                getFormattedString(
                    CheckoutStrings.CHECKOUT_BARCODE_ERROR.getKey(),
                    hashMapOf("libraryName" to fullName)
                ),
                title,
                level = 3
            )
    }

}
