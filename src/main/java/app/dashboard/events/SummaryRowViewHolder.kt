/*
 * Wraps a summary item binding so RecyclerView can hold its root view.
 */
package app.dashboard.events

import androidx.recyclerview.widget.RecyclerView

import app.databinding.SummaryItemBinding

class SummaryRowViewHolder(
    val binding: SummaryItemBinding
) : RecyclerView.ViewHolder(binding.root)
