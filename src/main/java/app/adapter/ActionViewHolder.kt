/*
 * Holds a two-line row binding and an optional header-item click handler, which
 * HeaderClickListener calls on click.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.multitype.ItemClickHandler
import app.borrowing.ui.BorrowingItem
import app.databinding.TwoLineItemBinding

class ActionViewHolder(val binding: TwoLineItemBinding,
                       val listener: ItemClickHandler<BorrowingItem.HeaderItem>?)
    : RecyclerView.ViewHolder(binding.root)
