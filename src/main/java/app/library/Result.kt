/*
 * Holds one of three outcomes: a success value, an error value, or Empty, which carries neither.
 */
package app.library

sealed class Result<out T, out S : Any> {
    data class Success<T>(val value: T) : Result<T, Nothing>()
    data class Error<S : Any>(val value: S) : Result<Nothing, S>()
    object Empty : Result<Nothing, Nothing>()
}
