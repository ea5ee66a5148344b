/*
 * Navigation action from login to the barcode scanner, carrying the from origin. The origin
 * defaults to NONE when no value is given.
 */
package login.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.durhamcounty.R
import com.selsanex.network.apicalls.login.NavigationTransition
import java.io.Serializable

data class ToBarcodeScannerFragment(
    val from: NavigationTransition = NavigationTransition.NONE
) : NavDirections {
    override val actionId: Int = R.id.to_barcodeScannerFragment

    /**
     * A new bundle is built on each read. from is stored under the key from as Parcelable when the
     * type allows it, otherwise as Serializable. If the type is neither, the bundle stays empty.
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
