/*
 * Wraps an ItemBindingBase so a RecyclerView holder exposes its binding.
 */
package app.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBindingBase

class BindingViewHolder(val binding: ItemBindingBase) : RecyclerView.ViewHolder(binding.root)
