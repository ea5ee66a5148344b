/*
 * Settings list adapter that gives its base class a map of item factories, keyed by the item class
 * each factory reports. Row, user card and logout clicks reach one shared SettingsItemListener
 * through per-type click delegates. Headers get no click handler.
 */
package app.settings.items

import app.adapter2.ItemAdapter
import app.adapter2.ViewTypeDelegate
import app.bindings.BindingItemDelegate
import app.multitype.ItemFactory
import app.multitype.MultiTypeAdapter

class SettingsDelegateAdapter(listener: SettingsItemListener?) :
    MultiTypeAdapter(createItemFactories(listener)) {

    /**
     * Closed set of items the settings list can show, so click handling can branch on the subtype.
     */
    sealed class SettingsListItem {
        data class Header(
            @JvmField val title: String,
            @JvmField val description: String,
            @JvmField val topMarginRes: Int
        ) : SettingsListItem()

        data class RowItems(
            val title: String,
            val contentDescription: String,
            val navigationType: SettingsItem,
            val isAvatarVisible: Boolean
        ) : SettingsListItem()

        data class UserCardItem(
            val userCard: UnregisterState
        ) : SettingsListItem()

        data class Logout(
            @JvmField val title: String,
            @JvmField val contentDescription: String
        ) : SettingsListItem()
    }

    /**
     * Receives every click from the row, user card and logout delegates, along with the item that
     * was clicked.
     */
    interface SettingsItemListener {
        fun onItemSelected(item: SettingsListItem)
    }

    private companion object {
        // Each factory is keyed by the item class it renders
        fun createItemFactories(listener: SettingsItemListener?): Map<Class<*>, ItemFactory> {
            // Header factories are built without a click handler, so tapping a header never
            // reaches the listener.
            val headerFactory: ItemFactory = ViewTypeDelegate(8)
            val userCardFactory: ItemFactory = ItemAdapter(
                UserCardItemDelegate(
                    listener
                ), 5
            )
            val rowFactory: ItemFactory = BindingItemDelegate(
                RowItemDelegate(
                    listener
                ), 6
            )
            val logoutFactory: ItemFactory = ViewTypeDelegate(
                LogoutItemDelegate(
                    listener
                ), 9
            )
            // Each key comes from the factory's own itemClass. If two factories reported the same
            // class, mapOf would keep only the last one.
            return mapOf(
                headerFactory.itemClass to headerFactory,
                userCardFactory.itemClass to userCardFactory,
                rowFactory.itemClass to rowFactory,
                logoutFactory.itemClass to logoutFactory
            )
        }
    }
}
