/*
 * Navigation direction to the forgot-password success screen, carrying the from transition,
 * FROM_ONBOARDING by default, under the bundle key "from" that
 * ForgotPasswordSuccessFragmentArgs.fromBundle reads back.
 */
package forgotpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.durhamcounty.R
import com.selsanex.network.apicalls.login.NavigationTransition

data class ToForgotPasswordSuccessAction(
        val from: NavigationTransition = NavigationTransition.FROM_ONBOARDING
) : NavDirections {
    override val actionId: Int = R.id.to_forgotPasswordSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable; if the type is neither, the bundle stays
            // empty and the reading side falls back to FROM_ONBOARDING.
            if (Parcelable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
                result.putParcelable("from", this.from as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(
                            NavigationTransition::class.java
                    )
            ) {
                result.putSerializable("from", this.from as java.io.Serializable)
            }
            return result
        }

    override fun toString(): String = "ToForgotPasswordSuccessFragment(from=$from)"
}
