/*
 * Reacts only when the search view gains focus. It uses the fragment's navigation arguments to
 * decide whether to raise or dismiss the soft keyboard for the focused view.
 */
package app.search2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.ui.hideKeyboard
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment

/**
 * Shows the keyboard on the search field when no query was passed to the fragment,
 * hides it otherwise.
 */
class SearchFocusListener(private val fragment: SearchFragment) : View.OnFocusChangeListener {
  override fun onFocusChange(v: View, hasFocus: Boolean) {
    if (hasFocus) {
      fragment.apply {
        // A missing request counts the same as a null query, so the keyboard is shown.
        if (navArgs.request?.query == null) {
          val searchText = binding.mSearchListBinding.searchView.findViewById<EditText>(R.id.search_src_text)
          searchText?.requestFocus()
          val keyboard = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
          (keyboard as InputMethodManager).showSoftInput(v.findFocus(), InputMethodManager.SHOW_IMPLICIT)
        } else {
          // The view that currently has focus within v is the one whose keyboard is hidden.
          requireActivity().hideKeyboard(v.findFocus())
        }
      }
    }
  }
}
