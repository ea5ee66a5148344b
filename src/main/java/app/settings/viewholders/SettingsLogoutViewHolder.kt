package app.settings.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSettingsLogoutButtonBinding
import app.multitype.ItemClickHandler
import app.settings.items.SettingsDelegateAdapter.SettingsListItem

/**
 * The logout row and the handler its button reports to (none when null).
 */
class SettingsLogoutViewHolder(val binding: ItemSettingsLogoutButtonBinding, val listener: ItemClickHandler<SettingsListItem.Logout>?) :
    RecyclerView.ViewHolder(binding.root)
