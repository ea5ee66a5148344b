package app.shelves2

import androidx.recyclerview.widget.RecyclerView

import app.databinding.CardBinding

/**
 * View holder for a [CardBinding] row.
 *
 * @param binding The row's binding.
 */
class BindingViewHolder(
    val binding: CardBinding,
) : RecyclerView.ViewHolder(binding.root)
