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
import com.google.android.play.core.assetpacks.u_2
import kotlinx.android.synthetic.main.fragment_checkout.centerView
import kotlinx.android.synthetic.main.fragment_checkout.toolbar
import kotlin.math.min
import app.checkout.HiltCheckoutFragment
import app.checkout.AvailabilityFormatListener
import app.checkout.CheckoutInputMode
import app.checkout.CheckoutLeaveDialog
import camera.CameraManager
import databinding.CheckoutBinding
import models.CheckoutStatus
import snackbars.createSnackbar
import app.ui.DialogUtils
import utils.screenSizeProvider
import utils.setOnClickAction
import analytics.RenderEvent
import analytics.ViewName

class CheckoutFragment : HiltCheckoutFragment(), AvailabilityFormatListener {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen
    }

    private lateinit var binding: CheckoutBinding
    private val viewModel: CheckoutViewModel by viewModels()
    private var snackbar: Snackbar? = null
    private var cameraManager: CameraManager? = null
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { authorized: Boolean ->
            if (authorized) {
                // The callback runs after the permission dialog closes; posting to the preview
                // view defers the camera start until that view has been laid out, as the granted
                // path in onViewCreated also does.
                binding.includedBar.previewView.post { cameraManager?.startCamera() }
            } else {
                // A denied camera permission falls back to manual entry, so the screen is still
                // usable without scanning.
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
    fun showDialog(dialog: DialogFragment) {
        // Scanning is turned off first so a barcode read while the dialog opens cannot set a new
        // scan result after the values below are cleared.
        viewModel.setScanningEnabled(false)
        viewModel.scanResult.value = null
        viewModel.scannedItem.value = null
        // Setting Idle here does not restart scanning at once, because the checkoutStateView
        // observer only re-enables it when the status changes to Idle.
        viewModel.checkoutStatus.value = CheckoutStatus.Idle
        dialog.show(childFragmentManager, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.reportEvent(ViewName.CHECKOUT, RenderEvent.CHECKOUT_RENDER, 1, 3)
        binding = CheckoutBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CheckoutFragment.viewModel
            findTorchMenuItem(includedBar.toolbar).let {
                u_2.l(it, this@CheckoutFragment.viewModel.checkoutTimeoutMessage.value)
                it.setOnMenuItemClickListener {
                    cameraManager?.toggleTorch()
                    true
                }
            }
            includedBar.toolbar.menu.findItem(R.id.action_checkout_manual_entry).let {
                u_2.l(it, this@CheckoutFragment.viewModel.forbiddenMessage.value)
                it.setOnMenuItemClickListener {
                    this@CheckoutFragment.viewModel.showManualEntry()
                    true
                }
            }
        }
        u_2.h(this)
        return binding.root
    }

    /**
     * Orientation is reset to unspecified when the fragment is destroyed, so the activity is not
     * left with the orientation this screen used.
     */
    override fun onDestroy() {
        super.onDestroy()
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
            progressView = binding.includedBar.progressLayout.progressView,
            parent = viewLifecycleOwner,
            barcodeResultFunction = { barcode -> viewModel.onBarcodeScanned(barcode) },
            cameraInitializedCallback = { viewModel.onCameraInitialized() }
        )
        // The screen starts in scanner mode; the permission callback may switch it to manual
        // afterwards.
        viewModel.inputModeState.value = CheckoutInputMode.SCANNER

        // The scan area's height is half of the smaller screen side
        val layoutParams = centerView.layoutParams
        val activity = requireActivity()
        // Example: a 1080 x 1920 screen gives min(1080, 1920) / 2 = 540, so the height is the same
        // in portrait and landscape.
        layoutParams.height = min(
            screenSizeProvider.getScreenSize(activity).width,
            screenSizeProvider.getScreenSize(requireActivity()).height
        ) / 2

        // The torch item is hidden when the device has no flash, or when there is no context,
        // because the comparison with true treats null as false.
        findTorchMenuItem(toolbar).isVisible =
            context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) == true

        // A null context counts as not authorized, so the permission is requested.
        val isAuthorized =
            context?.let { DialogUtils.arePermissionsGranted(it, Manifest.permission.CAMERA) } == true
        if (isAuthorized) {
            binding.includedBar.previewView.post {
                cameraManager?.startCamera()
            }
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
        binding.closeButton.setOnClickAction {
            dismiss()
        }
        binding.itemsCountButton.setOnClickAction {
            viewModel.showCheckedOutItems()
        }
        viewModel.messageView.observe(viewLifecycleOwner) {
            snackbar?.setText(it)
            snackbar?.show()
        }
        viewModel.searchResultView.observe(viewLifecycleOwner) {
            // Scanning is paused while a search result is shown and resumes once it is cleared to
            // null.
            viewModel.setScanningEnabled(it == null)
        }
        viewModel.alertView.observe(viewLifecycleOwner) {
            viewModel.alertIfScanning(true)
        }
        // The shared snackbar is shown while loading and dismissed when loading is false or null,
        // which can also hide a message set by messageView.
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
        viewModel.checkoutStateView.observe(viewLifecycleOwner) {
            // Only the Idle status re-enables scanning; other statuses leave it as it is.
            if (it == CheckoutStatus.Idle) {
                viewModel.setScanningEnabled(true)
            }
        }
        // This second render event is reported once the view is set up; the first is reported at
        // the start of onCreateView.
        viewModel.reportEvent(ViewName.CHECKOUT, RenderEvent.CHECKOUT_RENDER, 2, 3)
    }
}
