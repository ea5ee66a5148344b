/*
 * Callback for after logout that tells the settings view model to refresh.
 */
package app.settings.items

import com.selsanex.ui.fragments.settings.SettingsFragment

class LogoutAction(
    private val fragment: SettingsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.refreshAfterLogout();
    }
}
