/*
 * Forwards a tap on the logout button, with its item, to the holder's handler; without one nothing
 * happens.
 */
package app.settings.viewholders

import android.view.View
import app.settings.items.SettingsDelegateAdapter.SettingsListItem

class SettingsLogoutClickListener(private val item: SettingsListItem.Logout, private val holder: SettingsLogoutViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.listener?.onItemClick(item)
    }
}
