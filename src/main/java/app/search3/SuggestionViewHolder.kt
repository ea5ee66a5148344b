/*
 * Binds one search suggestion row, showing its text with the range from overlapStart to overlapEnd
 * styled by a span.
 */
package app.search3

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.recyclerview.widget.RecyclerView
import app.library.Suggestion
import app.search2.SearchResultListener
import app.databinding.OptionsBindingBase as ItemSuggestionRowBinding
import com.selsanex.ui.fragments.mainfragments.search.adapter.GrayTypefaceSpan as SearchSuggestionSpan

class SuggestionViewHolder(
    val binding: ItemSuggestionRowBinding,
    val searchClickListener: SearchResultListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(suggestion: Suggestion) {
        binding.apply {
            switchRow = suggestion
            // Mark the part of the text that overlaps the query
            binding.titleView.text = SpannableStringBuilder(suggestion.text).apply {
                // The span is set only when both bounds are present; for the text "harry potter"
                // with overlapStart 0 and overlapEnd 5, the first five characters "harry" are
                // styled.
                suggestion.overlapStart?.toInt()?.also { start ->
                    suggestion.overlapEnd?.toInt()?.also { end ->
                        setSpan(SearchSuggestionSpan(), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
            }
            option = searchClickListener
            executePendingBindings()
        }
    }
}
