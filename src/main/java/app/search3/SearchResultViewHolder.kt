/*
 * Binds one search result card, giving the layout the bib, the search view model and the listener
 * for its actions.
 */
package app.search3

import androidx.recyclerview.widget.RecyclerView
import app.search2.SearchResultListener
import com.selsanex.core.datamodels.SearchBibData
import app.databinding.SearchResultBinding as ItemSearchCardBinding
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel

class SearchResultViewHolder(
    val binding: ItemSearchCardBinding,
    val searchClickListener: SearchResultListener,
    val searchViewModel: SearchViewModel
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bibData: SearchBibData) {
        binding.apply {
            bib = bibData
            viewModel = searchViewModel
            bibActionListener = searchClickListener
            // Flushes the bindings immediately so a reused card never shows the previous bib.
            executePendingBindings()
        }
    }

}
