/*
 * Holds the checkout error screen's two navigation arguments and rebuilds them from a Bundle.
 */
package app.ui.injected

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckoutErrorFragmentArgs(
    val errorType: String?,
    val errorDetails: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutErrorFragmentArgs {
            bundle.classLoader = CheckoutErrorFragmentArgs::class.java.classLoader
            // Both keys must be present even though their values may be null. A key stored with
            // null yields null, but an absent key throws IllegalArgumentException, so a bundle
            // holding only errorType fails on errorDetails.
            val errorType = if (bundle.containsKey("errorType")) {
                bundle.getString("errorType")
            } else {
                throw IllegalArgumentException("Required argument \"errorType\" is missing and does not have an android:defaultValue")
            }

            val errorDetails = if (bundle.containsKey("errorDetails")) {
                bundle.getString("errorDetails")
            } else {
                throw IllegalArgumentException("Required argument \"errorDetails\" is missing and does not have an android:defaultValue")
            }

            return CheckoutErrorFragmentArgs(errorType, errorDetails)
        }
    }
}
