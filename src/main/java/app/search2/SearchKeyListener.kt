package app.search2

import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.SearchView

/**
 * The Enter key of a hardware keyboard submits the query typed in the search field.
 */
class SearchKeyListener(private val searchView: SearchView) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Other keys go on to the view's default handling.
        if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) return false
        if (event.action == KeyEvent.ACTION_UP) searchView.setQuery(searchView.query, true)
        // Enter is consumed on both down and up, and the query is submitted only once, on up.
        return true
    }
}
