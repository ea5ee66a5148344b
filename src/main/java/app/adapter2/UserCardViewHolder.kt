package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileBinding
import app.multitype.ItemClickHandler
import app.settings.items.SettingsDelegateAdapter.SettingsListItem

/**
 * The signed-in user's card row in settings and the handler its taps go to (none when null).
 */
class UserCardViewHolder(val binding: ProfileBinding, val listener: ItemClickHandler<SettingsListItem.UserCardItem>?) :
    RecyclerView.ViewHolder(binding.root)
