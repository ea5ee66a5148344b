/*
 * Holds a section header row's binding and the optional handler that receives taps on the header.
 */
package app.filters

import androidx.recyclerview.widget.RecyclerView
import app.multitype.ItemClickHandler
import app.databinding.ItemStatusBinding

class ExpandableHeaderViewHolder(val binding : ItemStatusBinding, val onClick: ItemClickHandler<ExpandableSectionHeader>?) : RecyclerView.ViewHolder(binding.root)
