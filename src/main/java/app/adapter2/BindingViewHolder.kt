package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFeedbackHeaderBinding

/**
 * Holds only the feedback header binding, so ViewTypeDelegate uses it only for viewType 0.
 */
class BindingViewHolder(val binding: ItemFeedbackHeaderBinding) : RecyclerView.ViewHolder(binding.root)
