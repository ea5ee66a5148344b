/*
 * Keeps one row's binding together with the link flag and click callback that the adapter reads
 * when it binds the row.
 */
package app.location

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LocationBinding
import com.selsanex.core.datamodels.LocationData

class LocationViewHolder(
    val binding: LocationBinding,
    val showLinks: Boolean,
    val onLocationClicked: (location: LocationData) -> Unit
) : RecyclerView.ViewHolder(binding.root)
