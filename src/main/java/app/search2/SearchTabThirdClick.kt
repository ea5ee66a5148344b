/*
 * Tapping the third tab sends the fragment to page 3, ignoring the tapped view.
 */
package app.search2

import android.view.View
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment

class SearchTabThirdClick(private val fragment: SearchFragment) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.goToPage(3)
  }
}
