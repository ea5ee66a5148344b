/*
 * Click handler that sends the login fragment to the barcode scanner. It always passes
 * FROM_ONBOARDING as the origin, whatever origin the login screen itself received.
 */
package login.onboarding

import android.view.View
import app.location3.AppHelpers
import com.selsanex.network.apicalls.login.NavigationTransition
import com.selsanex.ui.fragments.onboarding.login.LoginFragment

class BarcodeScanClick(private val fragment: LoginFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        val from = NavigationTransition.FROM_ONBOARDING
        AppHelpers.navigateOnce(
            fragment,
            ToBarcodeScannerFragment(from)
        )
    }
}
