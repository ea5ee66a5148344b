/*
 * Wraps a single non-null url String as a data class.
 */
package app.library

data class GlobalTarget (val url: String)
