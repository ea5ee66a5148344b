/*
 * Passes a tap on the user card to the holder's listener; when there is no listener, the tap does
 * nothing.
 */
package app.adapter2

import android.view.View
import app.settings.items.SettingsDelegateAdapter.SettingsListItem

class UserCardClickAction(private val item: SettingsListItem.UserCardItem, private val holder: UserCardViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.listener?.onItemClick(item)
    }
}
