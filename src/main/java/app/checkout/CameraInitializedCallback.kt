/*
 * When invoked, observes the scanner camera's state for the fragment's view lifecycle with a
 * CheckoutObserver; nothing happens while camera info is null.
 */
package app.checkout

import com.selsanex.ui.fragments.checkout.CheckoutFragment

class CameraInitializedCallback(
    private val fragment: CheckoutFragment,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            barcodeScanner.cameraInfo?.cameraState()?.observe(viewLifecycleOwner, CheckoutObserver(this))
        }
    }
}
