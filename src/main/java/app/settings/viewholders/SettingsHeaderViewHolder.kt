/*
 * Holds the title binding of a settings section header row.
 */
package app.settings.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTitleBinding

class SettingsHeaderViewHolder(val binding: ItemTitleBinding) : RecyclerView.ViewHolder(binding.root)
