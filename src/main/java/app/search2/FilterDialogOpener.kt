/*
 * Opens the search filter dialog. It records the filter render analytics event, then shows a new
 * filter fragment as a dialog on the search fragment's parent fragment manager.
 */
package app.search2

import analytics.EventReporter
import analytics.RenderEvent
import analytics.ViewName
import app.search.filter.SearchFilterFragment
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment

class FilterDialogOpener(private val fragment: SearchFragment) : () -> Unit {
  override fun invoke() {
    fragment.apply {
      // Analytics Event
      EventReporter.track(
          viewModel.analytics,
          ViewName.FILTER_SEARCH,
          RenderEvent.FILTERS_SEARCH_RENDER,
          1,
          3
      )
      SearchFilterFragment().show(parentFragmentManager, null)
    }
  }
}
