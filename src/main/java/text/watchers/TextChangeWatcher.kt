/*
 * Adapts TextWatcher to one callback that receives the full current text on each change. The
 * before and after hooks do nothing.
 */
package text.watchers

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(private val callback: (CharSequence) -> Unit) : TextWatcher {
    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        callback(sequence)
    }

    override fun afterTextChanged(editable: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
}
