/*
 * When a listener is set, casts the clicked model to SettingsListItem.UserCardItem and passes it
 * on. With no listener, nothing runs, not even the cast.
 */
package app.settings.items

import app.multitype.ItemClickHandler
import app.settings.items.SettingsDelegateAdapter.SettingsItemListener
import app.settings.items.SettingsDelegateAdapter.SettingsListItem

class UserCardItemDelegate(
    private val listener: SettingsItemListener?
) : ItemClickHandler<Any> {

    override fun onItemClick(model: Any) {
        listener?.onItemSelected(model as SettingsListItem.UserCardItem)
    }
}
