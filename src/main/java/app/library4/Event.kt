/*
 * Wraps a value so it is delivered once. The first getContentIfNotHandled call returns it and
 * marks it handled, and later calls return null, so EventObserver runs its handler only on that
 * first read.
 */
package app.library4

import androidx.lifecycle.Observer

class Event<out T>(val content: T) {

    private var handled = false

    fun getContentIfNotHandled(): T? = if (handled) {
        null
    } else {
        handled = true
        content
    }

    class EventObserver<T>(
        private val handler: (T) -> Unit
    ) : Observer<Event<T>> {

        /**
         * An already handled event is skipped without calling the handler.
         */
        override fun onChanged(event: Event<T>) {
            event.getContentIfNotHandled()?.let {
                handler(it)
            }
        }
    }
}
