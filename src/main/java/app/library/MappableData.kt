/*
 * Contract for types that convert to T, with a separate validity check.
 */
package app.library

interface MappableData<T> {
    fun mapToData(): T
    fun isValid(): Boolean
}

typealias FieldMapping<T> = MappableData<T>
