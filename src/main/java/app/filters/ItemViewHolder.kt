/*
 * Row holder that exposes its item text binding as a property.
 */
package app.filters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTextBinding

class ItemViewHolder(val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.root) {

}
