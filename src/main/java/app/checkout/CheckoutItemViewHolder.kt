package app.checkout

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckedOutItemBinding

/** Holder for an individual item row. */
class CheckoutItemViewHolder(val binding: CheckedOutItemBinding) :
  RecyclerView.ViewHolder(binding.root) {}
