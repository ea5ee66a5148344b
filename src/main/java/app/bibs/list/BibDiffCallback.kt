/*
 * Tells DiffUtil that two bibs are the same row when their ids match, and unchanged when the
 * BibData values are equal.
 */
package app.bibs.list

import androidx.recyclerview.widget.DiffUtil
import app.library.BibData

object BibDiffCallback : DiffUtil.ItemCallback<BibData>() {

    override fun areContentsTheSame(oldItem: BibData, newItem: BibData): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: BibData, newItem: BibData): Boolean {
        return oldItem.id == newItem.id
    }
}
