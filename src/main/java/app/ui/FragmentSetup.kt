package app.ui

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Run by the full-screen dialog screens once their view is built: the dialog's window fills the
 * screen, as the screens' full-screen themes ask.
 */
fun setUpFragment(fragment: DialogFragment) {
    // Does nothing while the dialog or its window does not exist yet.
    fragment.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
