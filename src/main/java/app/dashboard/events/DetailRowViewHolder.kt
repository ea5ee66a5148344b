/*
 * Wraps a text item binding so RecyclerView can hold its root view.
 */
package app.dashboard.events

import androidx.recyclerview.widget.RecyclerView

import app.databinding.TextItemBinding

class DetailRowViewHolder(
    val binding: TextItemBinding
): RecyclerView.ViewHolder(binding.root)
