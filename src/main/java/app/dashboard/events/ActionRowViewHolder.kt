/*
 * Wraps an item detail binding so RecyclerView can hold its root view.
 */
package app.dashboard.events

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemDetailBinding

class ActionRowViewHolder(
    val binding: ItemDetailBinding
) : RecyclerView.ViewHolder(
    binding.root
)
