/*
 * One contact row: title, value, and an optional link that defaults to null.
 */
package app.library

data class BranchContact(val title: String, val value: String, val linkUrl: String? = null)
