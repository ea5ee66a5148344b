/*
 * Pairs a status-row binding with an optional click handler. ViewTypeDelegate creates it for view
 * type 0 and wires its clicks in bindViewHolder.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.multitype.ItemClickHandler
import app.borrowing.ui.BorrowingItem
import app.databinding.BorrowingStatusBinding

class BorrowingStatusViewHolder(val binding: BorrowingStatusBinding,
                                val listener: ItemClickHandler<BorrowingItem.StatusItem>?)
    : RecyclerView.ViewHolder(binding.root)
