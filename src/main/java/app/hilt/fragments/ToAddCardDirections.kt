/*
 * Describes navigation to the add-card destination through the to_addCard action, carrying the
 * transition origin, which defaults to FROM_ONBOARDING.
 */
package app.hilt.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.durhamcounty.R
import com.selsanex.network.apicalls.login.NavigationTransition
import java.io.Serializable

data class ToAddCardDirections(
        val from: NavigationTransition = NavigationTransition.FROM_ONBOARDING) : NavDirections {
    override val actionId: Int = R.id.to_addCard
    /**
     * A new Bundle is built on each read. The runtime type check picks putParcelable or
     * putSerializable under the key "from", and leaves the bundle empty if NavigationTransition is
     * neither.
     */
    override val arguments: Bundle
        get() = Bundle()
                .apply {
                    if (Parcelable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
                        putParcelable("from", from as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
                        putSerializable("from", from as Serializable)
                    }
                }

    override fun toString(): String = "ToAddCard(from=$from)"
}
