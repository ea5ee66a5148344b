/*
 * Forwards a tap on a settings row, with that row, to the holder's click handler; nothing happens
 * without one.
 */
package app.settings.items

import android.view.View
import app.settings.items.SettingsDelegateAdapter.SettingsListItem

class SettingsRowClickHandler(private val item: SettingsListItem.RowItems, private val holder: SettingsRowViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.listener?.onItemClick(item)
    }
}
