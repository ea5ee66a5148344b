/*
 * Binds one availability format row, giving the data-bound layout the format, its bib and the
 * click listener.
 */
package app.search3

import androidx.recyclerview.widget.RecyclerView
import app.search2.SearchResultListener
import app.ui.ViewStateUtils
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData
import app.databinding.SearchBibBinding as ItemSearchAvailabilityBinding

class AvailabilityViewHolder(
    val binding: ItemSearchAvailabilityBinding,
    val searchBibData: SearchBibData,
    val searchClickListener: SearchResultListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BibAvailabilityFormat) {
        binding.apply {
            bib = searchBibData
            format = item
            viewModel = searchClickListener
            ViewStateUtils.ensureTouchTarget(actionButton)
            // Applying the bindings now keeps a recycled row from showing its previous item until
            // the next frame.
            executePendingBindings()
        }
    }

}
