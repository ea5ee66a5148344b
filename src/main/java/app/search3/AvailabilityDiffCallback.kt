/*
 * Tells the list adapter that two formats are the same row when their ids match, and that a row
 * needs no rebind when the formats are equal.
 */
package app.search3

import androidx.recyclerview.widget.DiffUtil
import com.selsanex.core.datamodels.BibAvailabilityFormat

object AvailabilityDiffCallback : DiffUtil.ItemCallback<BibAvailabilityFormat>() {
    override fun areContentsTheSame(oldItem: BibAvailabilityFormat, newItem: BibAvailabilityFormat): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: BibAvailabilityFormat, newItem: BibAvailabilityFormat): Boolean {
        return oldItem.id == newItem.id
    }
}
