package app.call

/**
 * Both a ValueSource of V and a function mapping T to V.
 */
interface ResultProvider<T:Any?, V> : ValueSource<V>, (T) -> V {


    val callback: ResultCallback<T, V>

    interface ResultCallback<T:Any?, V> : CancellableCall<V>, (T) -> V
}
