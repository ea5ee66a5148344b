/*
 * Callbacks for a changed query, a chosen suggestion, and a bib picked together with its
 * availability format.
 */
package app.search2

import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData

interface SearchResultListener {
  fun onQueryChanged(query: String)
  fun onSuggestionSelected(suggestion: String)
  fun onBibAvailabilitySelected(bib: SearchBibData, availabilityType: BibAvailabilityFormat)
}
