/*
 * Row holder for an image item binding that keeps no reference to it.
 */
package app.filters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageItemBinding

class EmptyViewHolder(binding : ImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
}
