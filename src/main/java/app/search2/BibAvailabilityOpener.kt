package app.search2

import app.library2.BibliographicStrings
import app.location3.navigateOnce
import com.selsanex.helpers.Arguments
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * Opens bib availability details for the given bibId.
 */
class BibAvailabilityOpener(private val fragment: SearchFragment) : (String) -> Unit {
  override fun invoke(bibId: String) {
    fragment.apply {
      // Makes SearchQueryListener.onQueryTextChange skip the query change that follows
      skipNextQueryChange = true
      // The navigationDestination result is the navigation target, and navigateOnce guards it against repeated
      // taps.
      navigateOnce(
          navigationDestination(
              BibliographicStrings.BIB_AVAILABILITY_DETAILS.key,
              NavigationFlow.BIB_AVAILABILITY,
              Arguments(
                  mutableMapOf(
                      "bibId" to bibId
                  )
              )
          )
      )
    }
  }
}
