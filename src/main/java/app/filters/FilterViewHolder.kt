/*
 * Row holder that exposes its detail text binding as a property.
 */
package app.filters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailTextBinding

class FilterViewHolder(val binding : DetailTextBinding) : RecyclerView.ViewHolder(binding.root)
