/*
 * Lists search suggestions in a RecyclerView, with one row holder per suggestion, each sharing the
 * listener given to the adapter.
 */
package app.search3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.library.Suggestion
import app.search2.SearchResultListener
import app.databinding.OptionsBindingBase as ItemSuggestionRowBinding

class SuggestionsAdapter(
    val searchClickListener: SearchResultListener
) : RecyclerView.Adapter<SuggestionViewHolder>() {

    /**
     * The row count and row content are read from this list on each bind; assigning a new list
     * does not by itself notify the RecyclerView.
     */
    var suggestions: List<Suggestion> = emptyList()

    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val item = this.suggestions[position]
        (holder as SuggestionViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return SuggestionViewHolder(
            ItemSuggestionRowBinding.inflate(layoutInflater),
            searchClickListener
        )
    }
}
