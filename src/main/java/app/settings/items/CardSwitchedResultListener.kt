/*
 * Refreshes the settings view model when a fragment result arrives with isCardSwitched set to
 * true. A missing key reads as false, so nothing happens.
 */
package app.settings.items

import android.os.Bundle
import com.selsanex.ui.fragments.settings.SettingsFragment

class CardSwitchedResultListener(val fragment: SettingsFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        if (bundle.getBoolean("isCardSwitched")) {
            fragment.viewModel.refreshAfterSwitch()
        }
    }
}
