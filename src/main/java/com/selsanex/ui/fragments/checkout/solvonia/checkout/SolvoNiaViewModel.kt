/*
 * Drives an RFID self-checkout screen. A tag read starts a catalogue search by the tag's barcode,
 * then a checkout request for the first matching format, then, when the library's settings require
 * it, a security write on the tag before the item counts as done. All screen state hangs off the
 * private checkoutState LiveData, and labels, dialog titles and hints are derived from it with
 * map, so setting the state is enough to update them. One-shot requests to the fragment go out
 * through dialogEvent, and tagReading tells whether the scan sheet shows. Each step adds a line to
 * a text buffer in messageBuffer, which is logged and cleared when a step flushes it.
 */
package com.selsanex.ui.fragments.checkout.solvonia.checkout

import app.network.bib.BibManagerImpl as AccountSession
import analytics.EventReporter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.library4.AppConfig as BranchListProvider
import app.library4.BranchListProviderImpl
import app.checkout2.CheckoutMessage
import app.checkout2.CheckoutState
import app.checkout2.CheckoutState as ScanSession
import com.selsanex.core.datamodels.CheckedOutDisplayItem
import com.selsanex.ui.fragments.checkout.CheckoutViewModel
import app.messages.DialogMessage as DialogData
import app.navigation.DismissMessageProviderImpl
import app.text.getFormattedString
import java.util.Locale
import app.library2.CheckoutStrings
import app.library2.LocaleProvider
import app.library2.SettingsStrings
import app.library2.SharedPreferencesLocaleProvider
import app.prefs.AccountPreferences
import rfid.BusyTextLambda
import rfid.CancelLabelLambda
import rfid.CheckoutTitleTextLambda
import rfid.ErrorTextLambda
import rfid.HelpTextLambda
import rfid.IdleTextLambda
import rfid.LeaveTextLambda
import rfid.RFIDCheckoutState
import rfid.RetryTextLambda
import rfid.ScanAgainTitleLambda
import rfid.ScanDialogTextLambda
import rfid.ScanSecondaryTextLambda
import rfid.SecurityDialogTextLambda
import rfid.SuccessTextLambda
import rfid.RfidCheckoutEvent as Tag
import rfid.TitleTextLambda
import app.library.SearchResultsMapper
import app.search.StringProvider
import app.search.StringResolver as StringsDataSource
import androidx.lifecycle.viewModelScope
import app.checkout.CheckoutInputMode
import app.checkout2.TagInformation
import app.errors.ApiError
import app.library.CheckedOutDisplayMapper
import app.library.CheckoutRequest
import app.library.Result
import app.library.RfidFormat
import app.library.SecurityFeature
import app.search.PluralCategory
import app.strings.getPluralString
import com.selsanex.ui.fragments.checkout.keyTable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import message.CheckoutMessage as ScreenMessage
import rfid.RfidCheckoutEvent

@HiltViewModel
class SolvoNiaViewModel @Inject constructor(
    dismissLabels: DismissMessageProviderImpl,
    session: AccountSession,
    resultsMapper: SearchResultsMapper,
    sharedPreferenceStorage: AccountPreferences,
    eventReporter: EventReporter,
    stringProvider: StringProvider,
    repository: BranchListProviderImpl,
    sharedPreferencesLocaleProvider: SharedPreferencesLocaleProvider,
    private val messageBuffer: CheckoutState,
) : CheckoutViewModel(
    stringProvider,
    dismissLabels,
    repository,
    session,
    resultsMapper,
    sharedPreferenceStorage,
    eventReporter
) {
    val localizer: StringsDataSource = stringProvider

    val repositorySettings: BranchListProvider = repository
    val storage: LocaleProvider = sharedPreferencesLocaleProvider
    /**
     * Each of these text properties runs its lambda object, given this view model, once on first
     * read and keeps the result; scanDialogText is declared without by, so it is the Lazy itself
     * and readers must use .value.
     */
    private val checkoutTitleText by lazy(CheckoutTitleTextLambda(this))
    private val scanAgainTitle by lazy(ScanAgainTitleLambda(this))
    private val cancelLabel by lazy(CancelLabelLambda(this))
    val scanDialogText = lazy(ScanDialogTextLambda(this))
    private val titleText by lazy(TitleTextLambda(this))
    private val securityDialogText by lazy(SecurityDialogTextLambda(this))
    private val scanSecondaryText by lazy(ScanSecondaryTextLambda(this))
    private val successText by lazy(SuccessTextLambda(this))
    private val idleText by lazy(IdleTextLambda(this))
    private val errorText by lazy(ErrorTextLambda(this))
    private val busyText by lazy(BusyTextLambda(this))
    private val retryText by lazy(RetryTextLambda(this))
    private val helpText by lazy(HelpTextLambda(this))
    private val leaveText by lazy(LeaveTextLambda(this))
    /**
     * Starts at Idle, so the derived labels have a value before any tag is read.
     */
    private val checkoutState = MutableLiveData<RFIDCheckoutState>(RFIDCheckoutState.Idle)
    var scanSession: ScanSession? = null
    /**
     * The public read-only view of checkoutState; the identity map keeps the mutable source
     * private.
     */
    val stateLiveData = checkoutState.map { it }
    val pendingItem = MutableLiveData<CheckedOutDisplayItem?>()
    var scanCount: Int = 0
    val pendingItemLive = pendingItem
    val dialogEvent = MutableLiveData<Tag>()
    val dialogEventLive = dialogEvent
    /**
     * Success, Error, Idle, Conflict and Scanning show one of the lazy texts, and Warning looks up
     * its key again on each change; any state not named falls to busyText.
     */
    val checkoutLabel = checkoutState.map { state ->
        when (state) {
            RFIDCheckoutState.Success -> successText
            RFIDCheckoutState.Error -> errorText
            RFIDCheckoutState.Idle -> idleText
            RFIDCheckoutState.Warning -> getString("CHECKOUT_PLACE_ITEM_TITLE")
            RFIDCheckoutState.Conflict -> checkoutTitleText
            RFIDCheckoutState.Scanning -> scanAgainTitle
            else -> busyText
        }
    }
    /**
     * Holds the items finished in this session; onSuccessfulCheckout mutates this list in place
     * and then reassigns it, so that itemCount and hasItemsFlag recompute.
     */
    val checkedOutItems = MutableLiveData<MutableList<CheckedOutDisplayItem>>(mutableListOf())
    val checkedOutItemsLive = checkedOutItems
    val itemCount = checkedOutItemsLive.map { list -> list.size }
    val hasItemsFlag = itemCount.map { count -> count > 0 }
    /**
     * True for Conflict, Warning and Success, the three states this class only sets after a
     * checkout request has succeeded.
     */
    val showSuccess = checkoutState.map {
        it == RFIDCheckoutState.Conflict || it == RFIDCheckoutState.Warning || it == RFIDCheckoutState.Success
    }
    /**
     * Warning's title is uppercased with the device's default locale, not the stored app locale;
     * Success, Error and any other state give an empty title.
     */
    val dialogTitle = checkoutState.map {
        when (it) {
            RFIDCheckoutState.Idle -> checkoutTitleText
            RFIDCheckoutState.Scanning -> checkoutTitleText
            RFIDCheckoutState.Conflict -> scanAgainTitle
            RFIDCheckoutState.Warning -> getString("CHECKOUT_SPREAD_ITEMS_TITLE")?.uppercase(Locale.getDefault())
            else -> ""
        }
    }
    /**
     * As with dialogTitle, only Idle, Scanning, Conflict and Warning get text; every other state
     * gives an empty hint.
     */
    val dialogHint = checkoutState.map {
        when (it) {
            RFIDCheckoutState.Idle -> getString("PLACE_INSIDE_BOX")
            RFIDCheckoutState.Scanning -> getString("PLACE_INSIDE_BOX")
            RFIDCheckoutState.Conflict -> securityDialogText
            RFIDCheckoutState.Warning -> getString("CHECKOUT_PLACE_ITEM_BODY")
            else -> ""
        }
    }

    /**
     * Reads the current state once for each field. Idle and Scanning get the scan dialog title and
     * text, and every other state, including a null value, gets the scan-again title and the
     * security text; the button label is always the cancel string.
     */
    fun buildDialogData(): DialogData {
        val title = when (stateLiveData.value) {
            is RFIDCheckoutState.Idle -> getString(CheckoutStrings.CHECKOUT_DIALOG_TITLE_TEXT.keyTable())
            RFIDCheckoutState.Scanning -> getString(CheckoutStrings.CHECKOUT_DIALOG_TITLE_TEXT.keyTable())
            else -> {
                getString(CheckoutStrings.CHECKOUT_SCAN_AGAIN_DIALOG_TITLE.keyTable())
            }
        }
        val body = when (stateLiveData.value) {
            is RFIDCheckoutState.Idle -> getString(CheckoutStrings.CHECKOUT_SCAN_DIALOG_TEXT.keyTable())
            RFIDCheckoutState.Scanning -> getString(CheckoutStrings.CHECKOUT_SCAN_DIALOG_TEXT.keyTable())
            else -> {
                getString(CheckoutStrings.CHECKOUT_SECURITY_DIALOG_TEXT.keyTable())
            }
        }
        val dismissMessage = getString(SettingsStrings.CANCEL.keyTable())
        return DialogData(title, body, dismissMessage)
    }

    /**
     * Flushes the log with the success line, then moves the pending item into checkedOutItems. For
     * example, with two items already listed and a pending item, the list grows to three and
     * itemCountText becomes 3; a null pending item leaves the list as it is but still publishes
     * its size.
     */
    fun onSuccessfulCheckout() {
        appendMessage(CheckoutMessage.SUCCESSFUL_FLOW, null, true)
        checkoutState.value = RFIDCheckoutState.Success
        val item = pendingItem.value
        val list = checkedOutItems.value ?: mutableListOf()
        if (item != null) {
            list.add(item)
        }
        checkedOutItems.value = list
        itemCountText.value = list.size
    }

    /**
     * Scanning and Error go back to Idle, while Conflict and Warning swap with each other, so
     * repeated presses alternate between their two hints; Idle and Success are left unchanged.
     */
    fun onScanAgain() {
        val state = stateLiveData.value
        if (state == RFIDCheckoutState.Scanning || state == RFIDCheckoutState.Error) {
            checkoutState.value = RFIDCheckoutState.Idle
        } else if (state == RFIDCheckoutState.Conflict) {
            checkoutState.value = RFIDCheckoutState.Warning
        } else if (state == RFIDCheckoutState.Warning) {
            checkoutState.value = RFIDCheckoutState.Conflict
        }
    }

    // Buffers the message line; on flush the whole buffer is sent and cleared.
    fun appendMessage(key: CheckoutMessage, m: String? = null, flush: Boolean = false) {
        // A "(message)" placeholder in the key's text is replaced by m, for example a barcode;
        // without m the text is used as it is.
        val update = if (m != null) key.value.replace("(message)", m) else key.value
        // Every line gets a leading newline, so a fresh buffer starts with one: after a flush,
        // appending "A" gives "\nA".
        messageBuffer.barcode = messageBuffer.barcode + "\n" + update
        if (flush) {
            // Only a flushing call logs, so lines appended without a flush wait for the next
            // flushing call.
            messageBuffer.accountSession.log(messageBuffer.barcode)
            messageBuffer.barcode = ""
        }
    }

    /**
     * Built once while the view model is constructed, so later locale changes don't alter it; the
     * nonBreakingSpace entry supplies a non-breaking space between two plain spaces.
     */
    val leaveMessage =
        getFormattedString(
            CheckoutStrings.CHECKOUT_LEAVE_MESSAGE_SECONDARY.keyTable(),
            mapOf("nonBreakingSpace" to " \u00A0 ")
        )

    /** The library's RFID settings. */
    private val checkoutSettings get() = repositorySettings.getCachedInfo()?.checkout?.checkoutSettings

    /** How the item data on the library's tags is encoded. */
    val tagFormat: RfidFormat get() = checkoutSettings?.tagFormat ?: RfidFormat.ISO_28560_2

    /** The AFI a checked-out item's tag carries: writing it deactivates the item's security. */
    val afiCode: String get() = checkoutSettings?.afiLoanCode.orEmpty()

    /** Whether the library's tags carry a security AFI that checkout deactivates. */
    val isSecurityDeactivationRequired: Boolean
        get() = checkoutSettings?.securityFeature == SecurityFeature.AFI

    /**
     * A separate Lazy built from a second SuccessTextLambda, so its text is computed apart from
     * successText; readers use .value.
     */
    val scanSuccessText = lazy(SuccessTextLambda(this))

    /** The number of items checked out by RFID, for the finish screen; null until the first. */
    val itemCountText = MutableLiveData<Int?>()

    /** True while the screen waits for a tag; the scan-tag sheet shows meanwhile. */
    val tagReading = MutableLiveData(false)

    /**
     * Takes storage, so it must stay declared after storage; declared above it, the mapper would
     * receive storage before the property is set.
     */
    private val displayMapper = CheckedOutDisplayMapper(storage, this)

    /**
     * Forwards the mode unchanged to the base class's setInputMode.
     */
    fun setCheckoutScreen(mode: CheckoutInputMode) = setInputMode(mode)

    /** Adds a line to the checkout log; an error sends the log. */
    fun sendMessage(key: CheckoutMessage, m: String? = null, isError: Boolean = false) =
        appendMessage(key, m, isError)

    /**
     * Same as appendMessage, with every argument required.
     */
    fun updateState(key: CheckoutMessage, m: String?, flush: Boolean) = appendMessage(key, m, flush)

    /**
     * Plural overload of getString that passes straight through to getPluralString.
     */
    fun getString(quantityMap: Map<PluralCategory, String>, count: Int, args: Map<String, Any?>) =
        getPluralString(quantityMap, count, args)

    /** Begins an item: its tag is read next. */
    fun sendCheckoutItemMessage() {
        // Logs the tag format's enum name without flushing, so this line is sent with the next
        // flushed line.
        appendMessage(CheckoutMessage.BEGIN_TAG_READING, tagFormat.name)
        // resetState sets tagReading to false, so it must run before tagReading is turned on
        // below.
        resetState()
        tagReading.value = true
        // dialogEvent is plain LiveData, so an observer that attaches later still receives this
        // last event.
        dialogEvent.value = RfidCheckoutEvent.READ_TAG
    }

    /** The item's security tag is written next (again, after a failed attempt). */
    fun onDeactivateClicked() {
        // Leaves checkoutState as it is; handleTagRead has already set Conflict before it calls
        // this.
        tagReading.value = true
        dialogEvent.value = RfidCheckoutEvent.WRITE_TAG
    }

    fun sendFindTagMessage() {
        dialogEvent.value = RfidCheckoutEvent.FIND_TAG
    }

    fun onHelpClicked() = sendFindTagMessage()

    fun sendFinishCheckoutMessage() {
        dialogEvent.value = RfidCheckoutEvent.FINISH
    }

    fun sendViewCheckedOutItemsMessage() {
        dialogEvent.value = RfidCheckoutEvent.VIEW_ITEMS
    }

    /**
     * Same as resetState: drops the pending item and returns to Idle.
     */
    fun sendCheckoutAnotherItemMessage() = resetState()

    /** Back to waiting for the next item. */
    fun resetState() {
        checkoutState.value = RFIDCheckoutState.Idle
        pendingItem.value = null
        // Also clears the base class's searchResultState, which handleTagRead sets for the item.
        searchResultState.value = null
        tagReading.value = false
    }

    /**
     * A tag was read: its item is looked up by barcode and checked out; then the screen handles
     * the item's security (searchResultView), and a security AFI is written next.
     */
    fun handleTagRead(tagInformation: TagInformation) {
        // Scanning is set before the network calls, so the labels change at once; the coroutine
        // runs in viewModelScope and ends with the view model.
        tagReading.value = false
        checkoutState.value = RFIDCheckoutState.Scanning
        val barcode = tagInformation.primaryIdentifier
        viewModelScope.launch {
            val found = checkoutRepository.search(mapOf("li" to barcode))
            // Only a Result.Success is used, and only the first mapped bib and its first
            // availability format are taken, so any further matches are ignored.
            val bib = (found as? Result.Success)?.value?.let { sessionStore.mapToSearchResults(it) }?.bibs?.firstOrNull()
            val format = bib?.bibAvailabilityFormats?.firstOrNull()
            val metadataId = format?.metadataId
            // A missing bib, format or metadata id ends the checkout here: the log is flushed with
            // the not-found line, the state becomes Error and the base class's showBarcodeError
            // runs.
            if (bib == null || format == null || metadataId == null) {
                appendMessage(CheckoutMessage.BARCODE_NOT_FOUND, barcode, true)
                checkoutState.value = RFIDCheckoutState.Error
                showBarcodeError(barcode)
                return@launch
            }
            val request = CheckoutRequest(sharedPreferenceStorage.accountId, metadataId, barcode = barcode)
            when (val result = checkoutRepository.checkout(request)) {
                is Result.Success -> {
                    // Not flushed: this line goes out with the flush from onSuccessfulCheckout or
                    // from a later error.
                    appendMessage(CheckoutMessage.CHECKED_OUT, barcode)
                    // Fills the bib, format and barcode found above into the mapped result before
                    // it becomes the pending display item.
                    val item = result.value.mapToData().apply {
                        searchBibData = bib
                        bibAvailabilityFormat = format
                        this.barcode = barcode
                    }
                    pendingItem.value = displayMapper.createCheckedOutDisplayItem(item)
                    // With security, Conflict is set before searchResultState is published, and
                    // the write is requested last with WRITE_TAG; without it, the state stays
                    // Scanning and no write is requested.
                    if (isSecurityDeactivationRequired) checkoutState.value = RFIDCheckoutState.Conflict
                    searchResultState.value = bib to format
                    if (isSecurityDeactivationRequired) onDeactivateClicked()
                }
                // Result.Empty is reported as ApiError.Empty, which checkoutErrorText maps to the
                // generic error message.
                Result.Empty, is Result.Error -> {
                    appendMessage(CheckoutMessage.CHECKED_OUT_ERROR, barcode, true)
                    checkoutState.value = RFIDCheckoutState.Error
                    val error = (result as? Result.Error)?.value ?: ApiError.Empty
                    messageState.value = ScreenMessage(checkoutErrorText(error), getString(CheckoutStrings.CHECKOUT_ERROR_TITLE.key))
                }
            }
        }
    }

    /**
     * Network and server errors use their own key. A conflict uses its message as the key, or the
     * generic message when the message is null, and every other error gets the generic message.
     */
    private fun checkoutErrorText(error: ApiError): String = when (error) {
        is ApiError.NetworkError -> getString(error.errorKey)
        is ApiError.ServerError -> getString(error.errorKey)
        is ApiError.ConflictError -> getString(error.message ?: CheckoutStrings.CHECKOUT_ERROR_MESSAGE.key)
        else -> getString(CheckoutStrings.CHECKOUT_ERROR_MESSAGE.key)
    }

    /** The security AFI was written: the item is done. */
    fun onWriteSuccess() {
        // Only now does the item count: onSuccessfulCheckout flushes the log and adds the pending
        // item.
        tagReading.value = false
        onSuccessfulCheckout()
    }

    fun onRfidError() {
        // Keeps pendingItem; onScanAgain from Error returns to Idle without clearing it.
        tagReading.value = false
        checkoutState.value = RFIDCheckoutState.Error
    }

    /** The tag already carries the checked-out AFI. */
    fun showTagAlreadyDeactivatedDialog() {
        tagReading.value = false
        // Signals the fragment through dialogEvent and leaves checkoutState unchanged.
        dialogEvent.value = RfidCheckoutEvent.CHECKED_OUT_ITEM
    }

    /** Another tag than the item's was touched while writing its security. */
    fun showDeactivationNoMatchDialog(show: (DialogData) -> Unit) {
        // Unlike the event-driven dialogs, this one is handed to the caller's show callback rather
        // than posted through LiveData, and the state stays as it was.
        tagReading.value = false
        show(
            DialogData(
                getString(CheckoutStrings.CHECKOUT_DEACTIVATE_ERROR_TITLE.key),
                getString(CheckoutStrings.CHECKOUT_TAG_NOT_MATCHED_TEXT.key),
                getString(SettingsStrings.CANCEL.key)
            )
        )
    }

    /** The tag could not be written. */
    fun showDeactivationErrorDialog(show: (DialogData) -> Unit) {
        // Same shape as the no-match dialog, with the write-error description instead.
        tagReading.value = false
        show(
            DialogData(
                getString(CheckoutStrings.CHECKOUT_DEACTIVATE_ERROR_TITLE.key),
                getString(CheckoutStrings.CHECKOUT_DEACTIVATE_ERROR_DESCRIPTION.key),
                getString(SettingsStrings.CANCEL.key)
            )
        )
    }

}
