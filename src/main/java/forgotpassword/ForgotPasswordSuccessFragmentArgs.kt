/*
 * Holds the success screen's navigation argument, a single NavigationTransition named from that
 * defaults to FROM_ONBOARDING. fromBundle rebuilds it from a Bundle: a missing "from" key gives
 * the default, a present value is cast to NavigationTransition, and a present but null value
 * throws IllegalArgumentException.
 */
package forgotpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selsanex.network.apicalls.login.NavigationTransition

data class ForgotPasswordSuccessFragmentArgs(
        val from: NavigationTransition= NavigationTransition.FROM_ONBOARDING
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordSuccessFragmentArgs {
            // Sets the bundle's class loader so a parcelled value can be unmarshalled with this
            // app's classes.
            bundle.classLoader = ForgotPasswordSuccessFragmentArgs::class.java.classLoader
            val __from : NavigationTransition?
            if (bundle.containsKey("from")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationTransition::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
                    __from = bundle.get("from") as NavigationTransition?
                } else {
                    throw UnsupportedOperationException(
                            NavigationTransition::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key present with a null value is rejected rather than falling back to the
                // default.
                if (__from == null) {
                    throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                }
            } else {
                __from = NavigationTransition.FROM_ONBOARDING
            }
            return ForgotPasswordSuccessFragmentArgs(__from)
        }
    }
}
