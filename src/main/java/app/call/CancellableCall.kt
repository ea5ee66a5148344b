/*
 * Declares a call type that is both a Function of R and a DeferredCall of R.
 */
package app.call

interface CancellableCall<R : Any?> : Function<R>, DeferredCall<R>
