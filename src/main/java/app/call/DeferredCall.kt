/*
 * Declares a single call() method that yields a result of type R.
 */
package app.call

interface DeferredCall<R> {
    fun call() : R
}
