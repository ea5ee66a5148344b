package app.feature

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding
import app.multitype.ItemClickHandler

/** A row of the filter sheet showing one filter link; clickHandler is told of taps. */
class FilterLinkViewHolder(val binding: SingleTextBinding, val clickHandler: ItemClickHandler<*>?) :
    RecyclerView.ViewHolder(binding.root)
