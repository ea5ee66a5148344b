/*
 * Pairs an optional due date string with a required DueStatus.
 */
package app.library

data class NextDue(val date: String?, val status: DueStatus)
