package app.call

import kotlin.reflect.KProperty

/**
 * Both a KProperty of V and a function mapping T to V.
 */
interface ResultProvider<T:Any?, V> : KProperty<V>, (T) -> V {


    val callback: ResultCallback<T, V>

    interface ResultCallback<T:Any?, V> : CancellableCall<V>, (T) -> V
}
