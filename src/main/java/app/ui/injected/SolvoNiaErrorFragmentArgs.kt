/*
 * Holds the SolvoNia error screen's two navigation arguments and rebuilds them from a Bundle.
 */
package app.ui.injected

import android.os.Bundle
import androidx.navigation.NavArgs

data class SolvoNiaErrorFragmentArgs(
    val errorType: String?,
    val errorDetails: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SolvoNiaErrorFragmentArgs {
            bundle.classLoader = SolvoNiaErrorFragmentArgs::class.java.classLoader
            // An absent key throws IllegalArgumentException, while a key present with a null value
            // is accepted as null. For example, a bundle missing errorType fails before
            // errorDetails is read.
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

            return SolvoNiaErrorFragmentArgs(errorType, errorDetails)
        }
    }
}
