/*
 * Holds a title binding together with an optional click handler for other-information items, so
 * code that binds this row can reach both through one holder.
 */
package app.dashboard.events

import androidx.recyclerview.widget.RecyclerView

import app.multitype.ItemClickHandler
import app.databinding.TitleBindingBase
import app.locationdetail.LocationDetailAdapter.LocationDetailItem

class AvailabilityRowViewHolder(
    val binding: TitleBindingBase,
    @JvmField val items: ItemClickHandler<LocationDetailItem.OtherInformationItems>?
) : RecyclerView.ViewHolder(
    binding.root
){
    companion object {
        const val TYPE_UNUSED: Int = 0
    }
}
