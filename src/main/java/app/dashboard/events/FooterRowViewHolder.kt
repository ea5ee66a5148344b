/*
 * Wraps a list item binding so RecyclerView can hold its root view.
 */
package app.dashboard.events

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ListItemBinding

class FooterRowViewHolder(
    val binding: ListItemBinding
) : RecyclerView.ViewHolder(
    binding.root
)
