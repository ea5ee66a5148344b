/*
 * Builds and binds settings rows from SettingsListItem.RowItems. createViewHolder inflates the row
 * binding and gives the holder the click handler, cast to the row type. bindViewHolder sets the
 * row on the binding and sends the button's taps through SettingsRowClickHandler.
 */
package app.bindings

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameButtonBindingBase
import app.multitype.ItemClickHandler
import app.multitype.ItemFactory
import app.settings.items.SettingsDelegateAdapter.SettingsListItem
import app.settings.items.SettingsRowClickHandler
import app.settings.items.SettingsRowViewHolder
import app.ui.setOnClickAction
import com.selsanex.durhamcounty.R

/**
 * Delegate for the data-bound rows of a list; [viewType] 6 is the settings row, whose taps go to
 * the click handler.
 */
class BindingItemDelegate(clickHandler: ItemClickHandler<*>?, private val viewType: Int) :
    ItemFactory(SettingsListItem.RowItems::class.java, clickHandler) {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    /**
     * Contents are compared by title alone, so two rows with the same title count as unchanged.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as SettingsListItem.RowItems).title == (newItem as SettingsListItem.RowItems).title

    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder = SettingsRowViewHolder(
        FrameButtonBindingBase.inflate(LayoutInflater.from(parent.context), parent, false),
        clickHandler as ItemClickHandler<SettingsListItem.RowItems>?
    )

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        val row = item as SettingsListItem.RowItems
        holder as SettingsRowViewHolder
        holder.binding.setItem(row)
        holder.binding.button.setOnClickAction(SettingsRowClickHandler(row, holder))
        // Applies the new item at once instead of on the next frame, so the row shows its values
        // when it is measured.
        holder.binding.executePendingBindings()
    }

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.item_settings_row_layout
}
