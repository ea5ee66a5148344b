package app.filters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemButtonBinding
import app.multitype.ItemClickHandler

/**
 * Holds an applied-filter capsule and the handler its remove button reports to.
 */
class FilterCapsuleViewHolder(val binding: ItemButtonBinding, val onRemove: ItemClickHandler<FilterClickModel>?) :
    RecyclerView.ViewHolder(binding.root)
