/*
 * Describes navigation to the login screen, carrying the originating NavigationTransition under
 * the "from" argument. Equality and hash depend only on that value, so two actions with the same
 * origin compare equal.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.durhamcounty.R
import com.selsanex.network.apicalls.login.NavigationTransition
import java.io.Serializable

class ToLoginAction(private val from: NavigationTransition = NavigationTransition.FROM_ONBOARDING) : NavDirections {

    override val actionId: Int = R.id.to_loginFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Picks the Bundle method by whether NavigationTransition implements Parcelable or
            // Serializable, checking Parcelable first; if it implements neither, the bundle is
            // returned empty.
            if (Parcelable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
                result.putParcelable("from", this.from as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
                result.putSerializable("from", this.from as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToLoginAction) return false

        return from == other.from
    }

    override fun hashCode(): Int = from.hashCode()

    override fun toString() = "ToLoginFragment(from=$from)"
}
