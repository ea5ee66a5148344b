/*
 * A tap sets the view model's search bar state to active input, whatever view was tapped.
 */
package app.search2

import android.view.View
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment

class SearchInputActivateClick(private val fragment: SearchFragment) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.viewModel.searchBarState.value = SearchInputState.Input(true)
  }
}
