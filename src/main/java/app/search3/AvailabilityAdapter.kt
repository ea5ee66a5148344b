/*
 * Shows a list of availability formats for one search result, binding each row together with the
 * shared bib data and click listener.
 */
package app.search3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.search2.SearchResultListener
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData
import app.databinding.SearchBibBinding as ItemSearchAvailabilityBinding

/**
 * Lists are compared through AvailabilityDiffCallback, so a submitted list updates only the rows
 * that changed.
 */
class AvailabilityAdapter(val bibData: SearchBibData, val clickListener: SearchResultListener) :
    ListAdapter<BibAvailabilityFormat, AvailabilityViewHolder>(AvailabilityDiffCallback) {

    override fun onBindViewHolder(holder: AvailabilityViewHolder, position: Int) {
        holder.bind(getItem(position) as BibAvailabilityFormat)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailabilityViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Every holder gets the same bibData and clickListener that were passed to this adapter.
        return AvailabilityViewHolder(
            ItemSearchAvailabilityBinding.inflate(layoutInflater),
            bibData, clickListener
        )
    }
}
