/*
 * Tells the list adapter that two entries are the same row when their ids match, and that a row
 * needs rebinding when their mapped locations differ.
 */
package app.location

import androidx.recyclerview.widget.DiffUtil
import app.library.mapToLocation
import com.selsanex.core.datamodels.LocationData

object LocationDiffCallback : DiffUtil.ItemCallback<LocationData>() {
    override fun areItemsTheSame(oldItem: LocationData, newItem: LocationData): Boolean =
            oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: LocationData, newItem: LocationData): Boolean =
            oldItem.mapToLocation() == newItem.mapToLocation()
}
