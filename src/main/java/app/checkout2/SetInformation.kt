/*
 * Immutable pair of integers, itemPart and totalPart, held by TagInformation.
 */
package app.checkout2

data class SetInformation(val itemPart: Int, val totalPart: Int)
