/*
 * Holds a toggle row's binding and an optional handler that takes a SwitchFilter.
 */
package app.filters

import androidx.recyclerview.widget.RecyclerView
import app.multitype.ItemClickHandler
import app.databinding.SwitchRowBindingBase

class SwitchViewHolder(val binding : SwitchRowBindingBase, val onToggle : ItemClickHandler<SwitchFilter>?) : RecyclerView.ViewHolder(binding.root)
