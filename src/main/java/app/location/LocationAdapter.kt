/*
 * Shows LocationData items as data-bound rows and uses LocationDiffCallback to work out list
 * changes. Each row gets the adapter's link flag and click callback through its view holder.
 * Binding builds one label text from the item's fields, and that text is shorter when the row has
 * a link.
 */
package app.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.location3.AppHelpers.isNonBlank
import app.location3.AppHelpers.joinNonBlankStrings
import app.databinding.LocationBinding
import app.ui.setOnClickAction
import com.selsanex.core.datamodels.LocationData

class LocationAdapter(
    val onLocationClicked: (location: LocationData) -> Unit,
    val showLinks: Boolean
) : ListAdapter<LocationData, LocationViewHolder>(LocationDiffCallback) {

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val location = getItem(position)
        holder.binding.apply {
            // A row counts as available only when the item has a non-blank custom URL and links
            // are shown for this list.
            val isAvailable = isNonBlank(location.customUrl) && holder.showLinks
            setLocation(location)
            setAvailable(isAvailable)
            val components = mutableListOf<String?>()

            // Reads back the flag set on the binding just above. Available rows use the name
            // alone, while the other rows combine name, preference text, address, distance label
            // and time.
            if (available == true) {
                location.name?.let { components += it }
            } else {
                components += listOf(location.name,
                        location.preferenceDisplayText,
                        location.address?.locationAddress(),
                        location.distanceAccessibilityLabel,
                        "${location.formattedTime}"
                )
            }

            setLocationName(joinNonBlankStrings(components))
            // Applies the binding now, so the row shows this item's values before it is laid out.
            executePendingBindings()
            root.setOnClickAction { holder.onLocationClicked(location) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder =
            LocationViewHolder(
                    LocationBinding.inflate(LayoutInflater.from(parent.context),
                            parent, false),
                    showLinks,
                    onLocationClicked)
}
