/*
 * Creation extras that can change after construction. They start with every entry of the given
 * extras and are read or written by typed key.
 */
package app.viewmodel

class MutableCreationExtras(
    initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {
    init {
        map.putAll(initialExtras.map)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getExtra(key: CreationExtras.Key<T>): T? = map[key] as T?

    fun <T> setExtra(key: CreationExtras.Key<T>, value: T) {
        map[key] = value
    }
}
