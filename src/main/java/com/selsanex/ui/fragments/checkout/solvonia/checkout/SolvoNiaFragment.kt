/*
 * Runs an RFID checkout screen as a full-screen dialog. Button taps and the tag reader's callbacks
 * are passed to SolvoNiaViewModel, and the fragment reacts to its LiveData by showing dialogs and
 * sheets or by navigating. Tag work goes through NfcTagReader, whose integer state is set to 1 for
 * READ_TAG events and 2 for WRITE_TAG events. ensureNfcEnabled must register that reader with
 * MainActivity before dispatch is enabled. Once a search result arrives, handleDeactivation either
 * asks for security deactivation and parks the reader in state 2, or completes the checkout.
 */
package com.selsanex.ui.fragments.checkout.solvonia.checkout

import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.display.OrientationMode
import app.display.applyOrientation
import app.checkout.CheckoutInputMode
import app.checkout2.CheckoutMessage
import app.checkout2.TagInformation
import com.selsanex.durhamcounty.R
import com.selsanex.ui.activities.main.MainActivity
import app.extensions.view.ToolbarExtensions
import app.ui.setUpFragment
import app.databinding.SolvoNiaBinding as FragmentCheckoutRfidBinding
import com.afollestad.materialdialogs.MaterialDialog as CheckoutDialog
import app.messages.DialogMessage as Tag
import android.content.Intent
import nfc.reader.NfcReadListener
import nfc.reader.NfcTagReader
import app.search.PluralCategory
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.checkout.CheckoutMode
import app.checkout.DisplayCheckedOutItemsFragment
import app.checkout.FinishCheckoutFragment
import app.library4.ShimmerState
import app.location3.navigateOnce
import app.location3.AppHelpers.popToStartDestination
import androidx.navigation.ActionOnlyNavDirections
import com.selsanex.ui.fragments.checkout.error.SolvoNiaErrorFragment
import dagger.hilt.android.AndroidEntryPoint
import rfid.RFIDCheckoutState
import rfid.RfidCheckoutEvent
import app.library2.CheckoutStrings
import app.library2.CommonStrings
import app.library2.DialogStrings
import app.library2.SettingsStrings
import app.ui.setOnClickAction
import app.ui.showDialogWithCallback
import app.ui.showInputDialog
import app.ui.showMessageDialog

/** The fragment_checkout_rfid buttons. */
private val FragmentCheckoutRfidBinding.checkoutItemButton get() = firstButton
private val FragmentCheckoutRfidBinding.findTagButton get() = secondButton
private val FragmentCheckoutRfidBinding.deactivateSecurityButton get() = thirdButton
private val FragmentCheckoutRfidBinding.checkoutAnotherItemButton get() = submitButton
private val FragmentCheckoutRfidBinding.checkoutFinishButton get() = doneButton
private val FragmentCheckoutRfidBinding.viewCheckedOutItemsButton get() = cancelButton

/**
 * Extending the Hilt-generated base class is what gives this DialogFragment injection, so
 * viewModels() can supply SolvoNiaViewModel.
 */
@AndroidEntryPoint(DialogFragment::class)
class SolvoNiaFragment : Hilt_SolvoNiaFragment(), NfcReadListener {

    companion object {
        const val initialState = 0
    }

    val viewModel: SolvoNiaViewModel by viewModels()

    private val mode = 3

    /**
     * Makes the DialogFragment use a full-screen dialog style instead of a floating window.
     */
    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen

    /**
     * Built in onCreateView. While it is null, ensureNfcEnabled treats NFC as unavailable and only
     * offers the settings dialog.
     */
    private var nfcController: NfcTagReader? = null
    /**
     * A single dialog is shared by loading, scan-result and error messages, so it is dismissed
     * before being reused. It is assigned in onViewCreated, and touching it earlier throws.
     */
    lateinit var dialog: CheckoutDialog
    lateinit var binding: FragmentCheckoutRfidBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the lifecycle owner lets the layout's data bindings follow the view model's
        // LiveData. Tapping the toolbar's navigation icon opens the leave dialog with no action,
        // so confirming it dismisses this fragment.
        binding = FragmentCheckoutRfidBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SolvoNiaFragment.viewModel
            toolbar.setNavigationOnClickListener { showLeaveDialog(null) }
        }

        // The help item's content description comes from scanDialogText as it is at creation time
        // and is not refreshed later. Returning true marks the click as handled.
        binding.toolbar.menu.findItem(R.id.action_help).let { item ->
            ToolbarExtensions.setContentDescription(item, viewModel.scanDialogText.value)
            item.setOnMenuItemClickListener {
                viewModel.onHelpClicked()
                true
            }
        }

        setUpFragment(this)
        // The fragment itself is the reader's listener, so every on* callback below comes from
        // this reader.
        nfcController = NfcTagReader(requireActivity(), this, viewModel.tagFormat, viewModel.afiCode)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.setCheckoutScreen(CheckoutInputMode.RFID)
        dialog = CheckoutDialog(requireContext())
        // Back presses and outside taps cannot close the shared dialog; only code dismisses it.
        dialog.cancelable(false)

        // Another screen posting the "deactivateError" result makes the deactivation check run
        // again, this time on its error path.
        setFragmentResultListener("deactivateError") { _, _ ->
            handleDeactivation(true)
        }
        binding.findTagButton.setOnClickAction { viewModel.sendFindTagMessage() }
        binding.checkoutItemButton.setOnClickAction { viewModel.sendCheckoutItemMessage() }
        binding.deactivateSecurityButton.setOnClickAction { viewModel.onDeactivateClicked() }
        binding.checkoutAnotherItemButton.setOnClickAction { viewModel.sendCheckoutAnotherItemMessage() }
        binding.checkoutFinishButton.setOnClickAction { viewModel.sendFinishCheckoutMessage() }
        binding.viewCheckedOutItemsButton.setOnClickAction { viewModel.sendViewCheckedOutItemsMessage() }
        binding.checkoutItemButton.text = viewModel.getString(CheckoutStrings.CHECKOUT_BEGIN_TITLE.key)
        binding.findTagButton.text = viewModel.getString(CheckoutStrings.CHECKOUT_TAB_NOT_FOUND_TITLE.key)
        binding.deactivateSecurityButton.text = viewModel.getString(CheckoutStrings.CHECKOUT_DEACTIVATE_SECURITY.key)
        binding.checkoutAnotherItemButton.text = viewModel.getString(CheckoutStrings.CHECKOUT_ANOTHER_ITEM.key)
        binding.checkoutFinishButton.text = viewModel.getString(CheckoutStrings.CHECKOUT_FINISH_TITLE.key)
        binding.viewCheckedOutItemsButton.text = viewModel.getString(CheckoutStrings.CHECKOUT_VIEW_ALL_ITEMS.key)

        // Any non-null search result starts the deactivation check without the error flag.
        viewModel.searchResultView.observe(viewLifecycleOwner) {
            it?.let { handleDeactivation(false) }
        }
        // Only Error states produce a dialog; every other ShimmerState is ignored here.
        viewModel.checkoutStateView.observe(viewLifecycleOwner) {
            (it as? ShimmerState.Error)?.let { error -> showErrorDialog(Tag(error.title, error.subtitle, error.description)) }
        }
        viewModel.messageView.observe(viewLifecycleOwner) {
            it?.let { requireContext().showMessageDialog(Tag(it.title, it.text, viewModel.getString(DialogStrings.OKAY.key)), null) }
        }
        // READ_TAG and WRITE_TAG arm the reader in state 1 or 2. Events not listed do nothing.
        viewModel.dialogEventLive.observe(viewLifecycleOwner) {
            when (it) {
                RfidCheckoutEvent.SET_SCAN_ERROR -> showErrorDialog(viewModel.buildDialogData())
                RfidCheckoutEvent.CHECKED_OUT_ITEM -> showAlreadyCheckedOutError()
                RfidCheckoutEvent.READ_TAG -> startTagReading(1)
                RfidCheckoutEvent.WRITE_TAG -> startTagReading(2)
                RfidCheckoutEvent.FIND_TAG -> navigateOnce(ActionOnlyNavDirections(R.id.to_checkoutHelpFragment))
                RfidCheckoutEvent.FINISH -> FinishCheckoutFragment().show(childFragmentManager, null)
                RfidCheckoutEvent.VIEW_ITEMS -> DisplayCheckedOutItemsFragment().show(childFragmentManager, null)
                else -> {}
            }
        }
        viewModel.loadingView.observe(viewLifecycleOwner) {
            // A false value dismisses the shared dialog even when it is showing a scan or error
            // message rather than loading.
            if (it == true) dialog.show() else dialog.dismiss()
        }
        // Finishing the checkout (the finish screen's done) closes this screen.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (it == true) {
                // The flag is cleared before popping, so the same true value cannot pop again when
                // a new view lifecycle observes it.
                viewModel.loadingState.value = false
                popToStartDestination(this)
            }
        }
    }

    override fun onDestroyView() {
        (requireActivity() as MainActivity).disableNfcDispatch()
        super.onDestroyView()
    }

    /**
     * Only the view model call is posted to the UI thread; the orientation change and sendMessage
     * run on the thread that delivers the callback.
     */
    override fun onTagRead(tagInformation: TagInformation) {
        OrientationMode.CONFIRM.applyOrientation(requireActivity())
        viewModel.sendMessage(CheckoutMessage.BARCODE_SCANNED, tagInformation.primaryIdentifier)
        requireActivity().runOnUiThread {
            viewModel.handleTagRead(tagInformation)
        }
    }

    /**
     * Puts the success text into the shared dialog and calls show only when it is not already
     * visible, so no second show is stacked.
     */
    override fun onWriteSuccess() {
        viewModel.sendMessage(CheckoutMessage.TAG_DEACTIVATED_SUCCESSFULLY)
        OrientationMode.CONFIRM.applyOrientation(requireActivity())
        requireActivity().runOnUiThread {
            viewModel.onWriteSuccess()
            val text = viewModel.scanSuccessText.value
            dialog.message(text = text)
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    /**
     * Same pattern as onWriteSuccess, but it reports an error and shows scanDialogText after
     * onRfidError.
     */
    override fun onFailure() {
        viewModel.sendMessage(CheckoutMessage.TAG_READING_ERROR, isError = true)
        requireActivity().runOnUiThread {
            viewModel.onRfidError()
            val text = viewModel.scanDialogText.value
            dialog.message(text = text)
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    override fun onSameAfi() {
        viewModel.sendMessage(CheckoutMessage.TAG_ALREADY_CHECKED_IN_ERROR, isError = true)
        requireActivity().runOnUiThread { viewModel.showTagAlreadyDeactivatedDialog() }
    }

    /**
     * showErrorDialog is passed in so the view model can open the shared dialog with its own data.
     */
    override fun onWrongTag() {
        viewModel.sendMessage(CheckoutMessage.TAG_DEACTIVATION_NOT_MATCHED_ERROR)
        requireActivity().runOnUiThread {
            viewModel.showDeactivationNoMatchDialog(::showErrorDialog)
        }
    }

    override fun onConnectFailed() {
        // scanCount is attached as text to the deactivation-error message.
        viewModel.sendMessage(CheckoutMessage.TAG_DEACTIVATION_ERROR, viewModel.scanCount.toString())
        requireActivity().runOnUiThread {
            viewModel.showDeactivationErrorDialog(::showErrorDialog)
        }
    }

    /**
     * Nothing happens unless NFC is available and on. With hasError true, a retry dialog replaces
     * the shared one and its button calls onDeactivateClicked again; with hasError false,
     * buildDialogData is shown in the shared dialog.
     */
    private fun handleDeactivation(hasError: Boolean) {
        ensureNfcEnabled {
            val errorData = when {
                hasError -> Tag(
                    viewModel.getString(CheckoutStrings.CHECKOUT_DEACTIVATE_ERROR_TITLE.key),
                    viewModel.getString(CheckoutStrings.CHECKOUT_DEACTIVATE_ERROR_DESCRIPTION.key),
                    viewModel.getString(SettingsStrings.RETRY.key)
                )
                else -> viewModel.buildDialogData()
            }

            if (viewModel.isSecurityDeactivationRequired) {
                viewModel.sendMessage(CheckoutMessage.DEACTIVATION_REQUIRED)
                if (hasError) {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    requireContext().showMessageDialog(errorData) {
                        viewModel.onDeactivateClicked()
                    }
                } else {
                    showErrorDialog(errorData)
                }
                // The reader is put in state 2 with dispatch off. In this fragment, only
                // startTagReading turns dispatch back on.
                nfcController?.apply {
                    state = 2
                    (activity as MainActivity).disableNfcDispatch()
                }
            } else {
                viewModel.sendMessage(CheckoutMessage.DEACTIVATION_NOT_REQUIRED)
                // When no deactivation is needed, the checkout completes straight away without
                // touching the reader.
                viewModel.onSuccessfulCheckout()
            }
        }
    }

    private fun showErrorDialog(tag: Tag) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        // Cancelling the dialog runs doOnCancel, which stops NFC dispatch.
        dialog.showDialogWithCallback(tag) { doOnCancel() }
    }

    // Registers the reader with the activity and runs the callback only when NFC is available and on
    private fun ensureNfcEnabled(callback: () -> Unit) {
        // A local copy of the mutable property allows the smart cast in the branch below.
        val nfcController = nfcController
        val enabled = when (nfcController) {
            null -> false
            else -> run {
                val activity = nfcController.activity as MainActivity
                // The listener and adapter are set on the activity even when NFC turns out to be
                // off.
                activity.nfcListener = nfcController
                val nfcManager = activity.getSystemService(Context.NFC_SERVICE) as NfcManager
                // defaultAdapter is null on devices without NFC, which counts as not enabled.
                val adapter: NfcAdapter? = nfcManager.defaultAdapter
                activity.nfcAdapter = adapter
                adapter != null && adapter.isEnabled
            }
        }
        when {
            enabled -> callback.invoke()
            else -> showNfcSettingsDialog()
        }
    }

    private fun showNfcSettingsDialog() {
        val data = Tag(
            viewModel.getString(CheckoutStrings.CHECKOUT_NFC_TURN_ON_TITLE.key),
            viewModel.getString(CheckoutStrings.CHECKOUT_NFC_TURN_ON_MESSAGE.key),
            viewModel.getString(CheckoutStrings.CHECKOUT_NFC_TURN_ON_BUTTON_TITLE.key)
        )
        // The first callback opens the system NFC settings; the second dismisses the dialog it
        // receives.
        showInputDialog(
            requireContext(),
            data,
            null,
            { openNfcSettings() },
            { it.dismiss() }
        )
    }

    private fun showLeaveDialog(clickAction: (() -> Unit)?) {
        val title = viewModel.getString(CheckoutStrings.CHECKOUT_LEAVE_TITLE.key)
        // The count is the size of checkedOutItemsLive, or 0 when it holds no list. getString
        // picks the ONE or OTHER key for that count and fills in the nonBreakingSpace placeholder.
        val countMessage = viewModel.getString(
            hashMapOf(
                PluralCategory.ONE to CheckoutStrings.CHECKOUT_LEAVE_MESSAGE_PRIMARY_ONE.key,
                PluralCategory.OTHER to CheckoutStrings.CHECKOUT_LEAVE_MESSAGE_PRIMARY_MANY.key
            ),
            viewModel.checkedOutItemsLive.value?.size ?: 0,
            hashMapOf("nonBreakingSpace" to " \u00A0 ")
        )
        // listOfNotNull drops a null leaveMessage, leaving just the count message. Otherwise the
        // two parts are joined with a blank line between them.
        val text = listOfNotNull(
            countMessage,
            viewModel.leaveMessage
        ).joinToString("\n\n")
        // The confirm button shows the finish text and the other button shows the cancel label.
        val primary = viewModel.getString(CheckoutStrings.CHECKOUT_FINISH_TEXT.key)
        val finish = viewModel.getString(SettingsStrings.CANCEL.key)

        showInputDialog(
            requireContext(),
            Tag(title, text, primary, finish),
            null,
            { clickAction?.invoke() ?: dismiss() },
            { it.dismiss() }
        )
    }

    private fun showAlreadyCheckedOutError() {
        // A plain message with an OK button and no callback, so the checkout state is left as it
        // is.
        requireContext().showMessageDialog(
            Tag(
                viewModel.getString(CommonStrings.ERROR.key),
                viewModel.getString(CheckoutStrings.CHECKOUT_ERROR_ALREADY_CHECKED_OUT_TEXT.key),
                viewModel.getString(DialogStrings.OKAY.key)
            ),
            null
        )
    }

    /**
     * Hands tags to the reader: state 1 reads an item's tag (the scan-tag sheet shows meanwhile),
     * state 2 writes the security of the item just read.
     */
    private fun startTagReading(readerState: Int) {
        ensureNfcEnabled {
            // The state is set before dispatch starts, so the first tag delivered is handled in
            // the requested mode.
            nfcController?.state = readerState
            (requireActivity() as MainActivity).enableNfcDispatch()
            // The scan-tag sheet is shown only for reading, not for writing.
            if (readerState == 1) ScanTagBottomSheet().show(childFragmentManager, null)
        }
    }

    /**
     * A scan prompt was cancelled: reading stops; an item left with its security active shows the
     * security error, otherwise the next item may begin.
     */
    private fun doOnCancel() {
        (requireActivity() as MainActivity).disableNfcDispatch()
        // A Conflict state, meaning the item's security is still active, opens the error screen in
        // DEACTIVATE_SECURITY mode with no details on the parent's fragment manager. Any other
        // state resets the view model for the next item.
        if (viewModel.stateLiveData.value == RFIDCheckoutState.Conflict) {
            SolvoNiaErrorFragment().apply {
                arguments = bundleOf("errorType" to CheckoutMode.DEACTIVATE_SECURITY.name, "errorDetails" to null)
            }.show(parentFragmentManager, null)
        } else {
            viewModel.resetState()
        }
    }

    private fun openNfcSettings() {
        // Opens the system NFC settings screen so the user can switch NFC on.
        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }
}
