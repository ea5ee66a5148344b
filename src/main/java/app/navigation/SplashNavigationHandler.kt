/*
 * Routes the splash screen to its next destination. The onboarding and main flows start the
 * matching activity, and External opens its URL.
 */
package app.navigation

import android.content.Intent
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import com.selsanex.ui.activities.splash.SplashActivity
import app.ui.openUrl

internal class SplashNavigationHandler internal constructor(

        val activity: SplashActivity

) : (NavigationFlow2) -> Unit {

    override fun invoke(navigationFlow: NavigationFlow2) {
        when (navigationFlow) {

            NavigationFlow2.OnboardingFlow ->
                activity.startActivity(Intent(activity, OnboardingActivity::class.java))

            NavigationFlow2.MainFlow ->
                activity.startActivity(Intent(activity, MainActivity::class.java))


            is NavigationFlow2.External ->
                activity.openUrl(navigationFlow.url)

        }

        // The splash activity finishes only after an in-app activity starts. For an external URL
        // it stays open.
        if (navigationFlow !is NavigationFlow2.External) activity.finish()

    }

}
