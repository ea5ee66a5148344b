/*
 * Lists search results in a RecyclerView, creating one card holder per row and binding it to the
 * bib at that position.
 */
package app.search3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.search2.SearchResultListener
import com.selsanex.core.datamodels.SearchBibData
import app.databinding.SearchResultBinding as ItemSearchCardBinding
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel

class SearchResultsAdapter(
    val searchClickListener: SearchResultListener,
    val searchViewModel: SearchViewModel
) : RecyclerView.Adapter<SearchResultViewHolder>() {

    /**
     * This is a plain property with no change notification; the row count and row content are read
     * from this list each time the RecyclerView lays out or binds.
     */
    var items: List<SearchBibData> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        val item = items[position]
        (holder as SearchResultViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // All holders share the listener and view model given to the adapter.
        return SearchResultViewHolder(
            ItemSearchCardBinding.inflate(layoutInflater),
            searchClickListener, searchViewModel
        )
    }
}
