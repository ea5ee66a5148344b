/*
 * Holds an option row's binding and the optional handler that its click listener notifies.
 */
package app.filters

import androidx.recyclerview.widget.RecyclerView
import app.multitype.ItemClickHandler
import app.databinding.OptionItemBinding

class CheckBoxViewHolder(val binding : OptionItemBinding, val onClick : ItemClickHandler<CheckBoxFilter>?) : RecyclerView.ViewHolder(binding.root)
