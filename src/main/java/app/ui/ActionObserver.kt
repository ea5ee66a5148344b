/*
 * Observer that ignores each emitted value and just runs the given action.
 */
package app.ui

import androidx.lifecycle.Observer

class ActionObserver<T>(private val action: () -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        action()
    }
}
