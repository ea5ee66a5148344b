package app.settings.items

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameButtonBindingBase
import app.multitype.ItemClickHandler
import app.settings.items.SettingsDelegateAdapter.SettingsListItem

/**
 * A settings row and the handler its taps go to (none when null).
 */
class SettingsRowViewHolder(val binding: FrameButtonBindingBase, val listener: ItemClickHandler<SettingsListItem.RowItems>?) :
    RecyclerView.ViewHolder(binding.root)
