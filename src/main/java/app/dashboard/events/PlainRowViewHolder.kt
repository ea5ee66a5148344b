/*
 * Wraps a three-line item binding so RecyclerView can hold its root view.
 */
package app.dashboard.events

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ThreeLineItemBinding

class PlainRowViewHolder(val binding: ThreeLineItemBinding): RecyclerView.ViewHolder (binding.root)
