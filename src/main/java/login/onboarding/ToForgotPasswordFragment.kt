/*
 * Navigation action from login to the forgot-password screen, carrying the from origin. The origin
 * defaults to FROM_ONBOARDING when no value is given.
 */
package login.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.durhamcounty.R
import com.selsanex.network.apicalls.login.NavigationTransition
import java.io.Serializable

data class ToForgotPasswordFragment(
    val from: NavigationTransition = NavigationTransition.FROM_ONBOARDING
) : NavDirections {
    override val actionId: Int = R.id.to_forgotPasswordFragment

    /**
     * A new bundle is built on each read. from is stored under the key from, Parcelable first,
     * else Serializable. If the type is neither, nothing is stored.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
                bundle.putParcelable("from", from as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
                bundle.putSerializable("from", from as Serializable)
            }
            return bundle
        }
}
