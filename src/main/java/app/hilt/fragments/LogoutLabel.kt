/*
 * Supplies the profile-logout label, resolved by its settings string key through the view model's
 * stringResolver.
 */
package app.hilt.fragments

import app.library2.SettingsStrings
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel

class LogoutLabel(private val viewModel: LibraryCardViewModel) : () -> String {
    override fun invoke(): String =
        viewModel.stringResolver.getString(SettingsStrings.PROFILE_LOGOUT.key)
}
