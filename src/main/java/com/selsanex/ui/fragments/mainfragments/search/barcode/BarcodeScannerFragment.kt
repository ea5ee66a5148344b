/*
 * Shows a full-screen camera preview that scans barcodes and hands an accepted value back to the
 * previous screen. Camera setup waits for the camera permission. After that, each analyzed frame
 * is converted to a bitmap and scanned, and its outcome goes to BarcodeOutcomeHandler. The view
 * model's scanning flag allows only one frame in flight at a time. A value posted to barcodeResult
 * is written to the previous back stack entry's saved state under "barcode" before this screen
 * pops.
 */
package com.selsanex.ui.fragments.mainfragments.search.barcode

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.barcodescanner.BarcodeScannerFragmentArgs
import androidx.camera.view.PreviewView
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import camera.CameraHelper
import camera.PermissionRequester
import com.selsanex.durhamcounty.R
import com.google.android.material.snackbar.Snackbar
import app.extensions.view.ToolbarExtensions
import app.ui.setUpFragment
import app.databinding.BarcodeScannerBinding
import javax.inject.Inject
import app.ui.helper
import app.ui.arePermissionsGranted

@AndroidEntryPoint(DialogFragment::class)
class BarcodeScannerFragment : Hilt_BarcodeScannerFragment() {

    /**
     * Scoped to this fragment. The outcome handler reaches it through this property to post values
     * and messages.
     */
    val viewModel: BarcodeScannerViewModel by viewModels()
    private val args: BarcodeScannerFragmentArgs by navArgs()

    lateinit var binding: BarcodeScannerBinding

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. A denial leaves the camera uninitialized and shows no message.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            previewView.post {
                cameraHelper.initializeCamera(
                    this@BarcodeScannerFragment,
                    previewView,
                    CameraFrameAnalyzer()
                )
            }
        }
    }

    @Inject
    lateinit var cameraHelper: CameraHelper
    @Inject
    lateinit var permissionHelper: PermissionRequester

    private var snackbar: Snackbar? = null
    /**
     * Both lookups go through requireView(), so they throw once the view is gone. The analyzer
     * checks view before reaching them.
     */
    private val previewView: PreviewView get() = requireView().findViewById<PreviewView>(R.id.previewView)!!
    private val centerView: View get() = requireView().findViewById<View>(R.id.centerView)!!
    private val toolbar get() = binding.toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.apply {
            // Set before the binding is built so the outcome handler and accepts know whether this
            // scan came from onboarding.
            navigationTransition = args.from
        }
        binding = BarcodeScannerBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@BarcodeScannerFragment.viewLifecycleOwner
            viewModel = this@BarcodeScannerFragment.viewModel
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            val menuItem = findTorchMenuItem(toolbar)
            // The description is set once from torchLabel. Clicking the item toggles the torch but
            // does not change this description.
            ToolbarExtensions.setContentDescription(menuItem, this@BarcodeScannerFragment.viewModel.torchLabel)
            menuItem.setOnMenuItemClickListener {
                cameraHelper.toggleTorch()
                true
            }
            toolbar.menu.findItem(R.id.action_checkout_manual_entry).isVisible = false

        }
        setUpFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        snackbar = binding.root.createSnackbar()

        viewModel.messages.observe(viewLifecycleOwner) { message ->
            snackbar?.showMessage(message, viewModel)
        }
        viewModel.barcodeResult.observe(viewLifecycleOwner) { barcodeValue ->
            // this is called only when the result was not rejected.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("barcode", barcodeValue)
            findNavController().popBackStack()
        }
        val layoutParams = centerView.layoutParams
        // The smaller window side sets the scan area. For example, a 1080 by 2340 window gives a
        // center view 540 pixels high.
        val windowMetrics = helper.getWindowSize(requireActivity()).width.coerceAtMost(helper.getWindowSize(requireActivity()).height)
        layoutParams.height = windowMetrics / 2
        val menuItem = findTorchMenuItem(toolbar)
        // The torch item is shown only on devices that report a camera flash.
        menuItem.isVisible = context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) == true
        if(context?.arePermissionsGranted(Manifest.permission.CAMERA) == true) {
            // Posting defers camera setup until the preview view is attached. This is the same
            // path the permission callback takes when access is granted.
            previewView.post {
                cameraHelper.initializeCamera(
                    this@BarcodeScannerFragment,
                    previewView,
                    CameraFrameAnalyzer()
                )
            }
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun getTheme() = R.style.AppTheme_Dialog_FullScreen

    private fun findTorchMenuItem(toolbar: Toolbar): MenuItem = toolbar.menu.findItem(R.id.action_toggle_torch)

    /**
     * Inner class so it can use the fragment's view model, views and context. It is handed to the
     * camera helper as the frame analyzer.
     */
    private inner class CameraFrameAnalyzer: ImageAnalysis.Analyzer{

        @SuppressLint("UnsafeExperimentalUsageError")
        override fun analyze(imageProxy: ImageProxy) {
            // Only one frame is analyzed at a time; the flag is released once the outcome is handled.
            if(imageProxy.image != null && viewModel.toggleScanning(false)) {
                val mediaImage = imageProxy.image?: return
                // The camera's reported rotation degrees are passed into the bitmap conversion.
                val bitmap = mediaImage.toBitmap(requireContext(), imageProxy.imageInfo.rotationDegrees)
                // The synthetic view references are null once the view is destroyed, so a late
                // frame is dropped instead of being processed. The scanning flag is then released.
                if(view != null) {
                    // The scan gets the preview and center views along with the bitmap. Its
                    // outcome goes to a new handler bound to this fragment.
                    addOutcomeListener(
                        scanBarcode(bitmap, previewView, centerView),
                        BarcodeOutcomeHandler(this@BarcodeScannerFragment)
                    )
                } else {
                    viewModel.toggleScanning(true)
                }
            }
            // CameraX image analysis delivers no further frames until each ImageProxy is closed,
            // so skipped frames are closed here too.
            imageProxy.close()
        }
    }
}
