/*
 * Typed navigation arguments for the login screen. The single from value defaults to
 * FROM_ONBOARDING, both in the constructor and when the bundle lacks the key.
 */
package login.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selsanex.network.apicalls.login.NavigationTransition
import java.io.Serializable

data class LoginFragmentArgs(
    val from: NavigationTransition = NavigationTransition.FROM_ONBOARDING
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // Using this class's loader lets a Parcelable or Serializable value under from be read
            // back from the bundle.
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val from: NavigationTransition
            // An absent key falls back to the default. A key that is present but holds null throws
            // IllegalArgumentException instead of falling back.
            if (bundle.containsKey("from")) {
                // Only types stored as Parcelable or Serializable can be read. Any other type
                // fails with UnsupportedOperationException even when the key exists.
                if (Parcelable::class.java.isAssignableFrom(NavigationTransition::class.java) ||
                    Serializable::class.java.isAssignableFrom(NavigationTransition::class.java)
                ) {
                    from = bundle.get("from") as NavigationTransition?
                        ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        NavigationTransition::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                from = NavigationTransition.FROM_ONBOARDING
            }
            return LoginFragmentArgs(from)
        }
    }
}
