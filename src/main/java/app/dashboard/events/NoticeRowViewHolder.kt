/*
 * Wraps a detail row binding so RecyclerView can hold its root view.
 */
package app.dashboard.events

import androidx.recyclerview.widget.RecyclerView

import app.databinding.DetailRowBinding

class NoticeRowViewHolder (
    val binding: DetailRowBinding
) : RecyclerView.ViewHolder(
    binding.root
)
