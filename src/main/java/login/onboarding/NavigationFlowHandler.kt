/*
 * Acts on a LoginNavigation outcome from the login screen. A finished login opens MainActivity and
 * closes the existing activities. A registration outcome opens RegistrationActivity with the URL,
 * username and password. A card-added outcome reports back through a fragment result and returns
 * to the start destination. The three branches cover every subtype of the sealed class.
 */
package login.onboarding

import android.content.Intent
import android.os.Bundle
import app.location3.AppHelpers
import androidx.core.os.bundleOf
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.registration.RegistrationActivity
import com.selsanex.ui.fragments.onboarding.login.LoginFragment

class NavigationFlowHandler(private val fragment: LoginFragment) : (LoginNavigation) -> Unit {
    override fun invoke(p1: LoginNavigation) {
        if (p1 == LoginNavigation.FinishedNavigation) {
            val activity = fragment.requireActivity()
            activity.startActivity(Intent(
                activity,
                MainActivity::class.java
            ))
            // finishAffinity closes this activity and those below it in the task, so pressing back
            // from the main screen does not return to login.
            fragment.requireActivity().finishAffinity()
        } else if (p1 is LoginNavigation.Registration) {
            val url = p1.url
            val username = p1.username
            val password = p1.password
            val bundle = Bundle()
            // Each value is stored as a string extra under a fixed key that the registration
            // screen must read with the same spelling.
            for (pair in arrayOf(
                Pair(
                    "REGISTRATION_URL",
                    url
                ),
                Pair(
                    "USERNAME",
                    username
                ),
                Pair(
                    "PASSWORD",
                    password
                )
            )) {
                bundle.putString(pair.first, pair.second)
            }
            val intent = Intent(fragment.requireActivity(), RegistrationActivity::class.java)
            intent.putExtras(bundle)
            // The login screen's origin travels separately under FROM, outside the string bundle.
            intent.putExtra(
                "FROM",
                fragment.args.from
            )
            // The login screen stays open underneath, so returning from registration comes back
            // here.
            fragment.startActivity(intent)
        } else if (p1 is LoginNavigation.CardAddedNavigation) {
            // Reports isCardAdded true to a listener registered under addCardListener before
            // popping. The result must be set first so the listener sees it once this screen is
            // gone.
            AppHelpers.putFragmentResult(
                bundleOf(
                    Pair(
                        "isCardAdded",
                        true
                    )
                ),
                fragment,
                "addCardListener"
            )
            AppHelpers.popToStartDestination(fragment)
        }
    }
}
