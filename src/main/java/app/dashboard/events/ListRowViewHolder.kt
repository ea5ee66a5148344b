/*
 * Holds a list row binding and an optional click handler for contact items, which code binding
 * this row can use.
 */
package app.dashboard.events

import androidx.recyclerview.widget.RecyclerView

import app.multitype.ItemClickHandler
import app.databinding.ListRowBinding
import app.locationdetail.LocationDetailAdapter.LocationDetailItem

class ListRowViewHolder(
    val binding: ListRowBinding,
    @JvmField val items: ItemClickHandler<LocationDetailItem.ContactItems>?
) : RecyclerView.ViewHolder(
    binding.root
)
