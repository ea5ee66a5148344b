/*
 * A full-screen dialog fragment that checks out items by scanning barcodes with the camera or by
 * manual entry, and passes all input to CheckoutViewModel. onCreateView binds the layout and wires
 * the torch and manual-entry menu items. onViewCreated builds the CameraManager, whose barcodes go
 * to viewModel.onBarcodeScanned, and requests camera permission if it is missing. It then observes
 * the view model's LiveData to toggle scanning, show snackbars, give haptic feedback and open
 * child dialogs. Several observers share the scanning switch: a search result pauses it, the Idle
 * status resumes it, and resetAndClose forces it off before a dialog opens.
 */
package com.selsanex.ui.fragments.checkout

import android.Manifest
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.durhamcounty.R
import com.google.android.material.snackbar.Snackbar
import app.extensions.view.ToolbarExtensions
import app.ui.setUpFragment
import app.ui.helper
import app.checkout.CheckoutStateObserver
import kotlin.math.min
import app.checkout.ItemsDialogClickHandler
import app.checkout.CloseClickHandler
import app.ui.triggerHaptic
import android.view.HapticFeedbackConstants
import app.checkout.ManualCheckoutFragment
import app.library4.Event
import app.location3.AppHelpers.popToStartDestination
import app.messages.SnackbarUtils
import dagger.hilt.android.AndroidEntryPoint
import app.checkout.AvailabilityFormatListener
import app.checkout.CheckoutInputMode
import app.checkout.CheckoutLeaveDialog
import camera.CameraManager
import app.databinding.CheckoutBinding2 as CheckoutBinding
import app.library4.ShimmerState as CheckoutStatus
import app.messages.SnackbarUtils.create as createSnackbar
import app.ui.arePermissionsGranted
import app.ui.setOnClickAction
import analytics.RenderEvent
import analytics.ViewName

/** The fragment_checkout buttons: the first closes (or finishes), the second lists the items. */
private val CheckoutBinding.closeButton get() = firstButton
private val CheckoutBinding.itemsCountButton get() = secondButton

/**
 * Besides being the dialog, this fragment receives format choices through onFormatSelected, which
 * passes each one straight to viewModel.checkoutBib.
 */
@AndroidEntryPoint(DialogFragment::class)
class CheckoutFragment : Hilt_CheckoutFragment(), AvailabilityFormatListener {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen
    }

    /**
     * Assigned in onCreateView, so the toolbar and centerView getters below must not be read
     * before that.
     */
    private lateinit var binding: CheckoutBinding
    val viewModel: CheckoutViewModel by viewModels()
    private var snackbar: Snackbar? = null
    private val toolbar get() = binding.includedBar.toolbar
    private val centerView get() = binding.includedBar.progressLayout.centerView
    /**
     * Stays null until onViewCreated, and every use goes through ?., so a permission result or
     * torch tap that comes earlier does nothing.
     */
    private var cameraManager: CameraManager? = null
    /**
     * Registered as a property initializer because the Activity Result API needs launchers
     * registered before the fragment is started.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { authorized: Boolean ->
            if (authorized) {
                // Posting to the preview view delays the camera start until that view has been
                // through its pending layout pass.
                binding.includedBar.previewView.post { cameraManager?.startCamera() }
            } else {
                // On denial the mode becomes MANUAL, and the inputModeState observer then opens
                // the manual entry dialog.
                viewModel.inputModeState.value = CheckoutInputMode.MANUAL
            }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CheckoutLeaveDialog(this, requireContext())
    }

    fun findTorchMenuItem(toolbar: Toolbar): MenuItem {
        return toolbar.menu.findItem(R.id.action_toggle_torch)
    }

    // Pauses scanning and clears the last scan before the dialog is shown
    fun resetAndClose(dialog: DialogFragment) {
        viewModel.setScanningEnabled(false)
        viewModel.scanResult.value = null
        viewModel.scannedItem.value = null
        // Setting Idle makes the checkoutStateView observer re-enable scanning, so scanning is
        // turned off again right after it.
        viewModel.checkoutStatus.value = CheckoutStatus.Idle
        viewModel.setScanningEnabled(false)
        // Shown through childFragmentManager, which is where the inputModeState observer looks to
        // avoid opening a second ManualCheckoutFragment.
        dialog.show(childFragmentManager, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The same event is reported again with 2 instead of 1 as the last step of onViewCreated.
        viewModel.reportEvent(ViewName.CHECKOUT, RenderEvent.CHECKOUT_RENDER, 1, 3)
        binding = CheckoutBinding.inflate(inflater, container, false).apply {
            // With a lifecycle owner set, the layout's binding expressions follow the view model's
            // LiveData while the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CheckoutFragment.viewModel
            findTorchMenuItem(includedBar.toolbar).let {
                // The description is read once from the current value, so later changes to
                // torchOnText do not reach the menu item.
                ToolbarExtensions.setContentDescription(it, this@CheckoutFragment.viewModel.torchOnText.value)
                it.setOnMenuItemClickListener {
                    cameraManager?.toggleTorch()
                    true
                }
            }
            includedBar.toolbar.menu.findItem(R.id.action_checkout_manual_entry).let {
                ToolbarExtensions.setContentDescription(it, this@CheckoutFragment.viewModel.keyboardIconText.value)
                it.setOnMenuItemClickListener {
                    this@CheckoutFragment.viewModel.showManualEntry()
                    true
                }
            }
        }
        setUpFragment(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the view model's state and returns the activity's requested orientation to
        // unspecified.
        viewModel.reset()
        requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onFormatSelected(format: BibAvailabilityFormat) {
        viewModel.checkoutBib(format)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        snackbar = createSnackbar(binding.root)
        cameraManager = CameraManager(
            context = requireContext(),
            previewView = binding.includedBar.previewView,
            progressView = binding.includedBar.progressLayout.textView,
            parent = viewLifecycleOwner,
            barcodeResultFunction = { barcode -> viewModel.onBarcodeScanned(barcode) },
            cameraInitializedCallback = { viewModel.onCameraInitialized() }
        )
        // Every new view starts in scanner mode, so manual entry opens only when the mode is
        // changed later.
        viewModel.inputModeState.value = CheckoutInputMode.SCANNER

        // The scan area's height is half of the smaller screen side
        val layoutParams = centerView.layoutParams
        val activity = requireActivity()
        // For a 1080×1920 window, min(1080, 1920) / 2 gives a scan area 540 pixels tall.
        layoutParams.height = min(
            helper.getWindowSize(activity).width,
            helper.getWindowSize(requireActivity()).height
        ) / 2

        // The torch item is visible only when the device reports a camera flash.
        findTorchMenuItem(toolbar).isVisible =
            context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) == true

        // A null context makes the comparison false, so the code requests the permission.
        val isAuthorized =
            context?.let { it.arePermissionsGranted(Manifest.permission.CAMERA) } == true
        if (isAuthorized) {
            binding.includedBar.previewView.post {
                cameraManager?.startCamera()
            }
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
        binding.closeButton.setOnClickAction {
            CloseClickHandler(this)(it)
        }
        binding.itemsCountButton.setOnClickAction {
            viewModel.showCheckedOutItems()
        }
        // The snackbar is shown on every emission, and a null message keeps whatever text it held
        // before.
        viewModel.messageView.observe(viewLifecycleOwner) {
            it?.let { m -> snackbar?.let { s -> SnackbarUtils.setMessage(s, m.text, m.level) } }
            snackbar?.show()
        }
        viewModel.searchResultView.observe(viewLifecycleOwner) {
            // Scanning is paused while a search result is present and resumes once that result is
            // cleared to null.
            viewModel.setScanningEnabled(it == null)
        }
        viewModel.alertView.observe(viewLifecycleOwner) {
            if (it == true) requireActivity().triggerHaptic(HapticFeedbackConstants.REJECT)
        }
        // Loading uses the same snackbar as messages, so when loading ends, a message that is
        // still showing is dismissed too.
        viewModel.loadingView.observe(viewLifecycleOwner) {
            when (it) {
                true -> {
                    snackbar?.show()
                }
                else -> {
                    snackbar?.dismiss()
                }
            }
        }
        // This is the observer that makes resetAndClose turn scanning off a second time after it
        // sets Idle.
        viewModel.checkoutStateView.observe(viewLifecycleOwner) {
            if (it == CheckoutStatus.Idle) {
                viewModel.setScanningEnabled(true)
            }
        }
        // A found item is offered for confirmation; a checkout's result opens its success or
        // error screen.
        viewModel.searchResultView.observe(viewLifecycleOwner, CheckoutStateObserver(this, 0))
        viewModel.checkoutStateView.observe(viewLifecycleOwner, CheckoutStateObserver(this, 1))
        viewModel.inputModeState.observe(viewLifecycleOwner) {
            // Manual entry opens from its menu item, or when the camera may not be used.
            if (it == CheckoutInputMode.MANUAL && childFragmentManager.fragments.none { f -> f is ManualCheckoutFragment }) {
                resetAndClose(ManualCheckoutFragment())
            }
        }
        viewModel.checkedOutItemsRequest.observe(viewLifecycleOwner, Event.EventObserver {
            ItemsDialogClickHandler(this)(binding.root)
        })
        // Finishing the checkout (the finish screen's done) closes this screen.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // The flag is set back to false before popping, so a later delivery of the old true
            // value does not pop the navigation again.
            if (it == true) {
                viewModel.loadingState.value = false
                popToStartDestination(this)
            }
        }
        viewModel.reportEvent(ViewName.CHECKOUT, RenderEvent.CHECKOUT_RENDER, 2, 3)
    }
}
