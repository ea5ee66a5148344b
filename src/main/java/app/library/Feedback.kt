/*
 * Holds optional feedback categories alongside an optional map of named links.
 */
package app.library

data class Feedback(val categories: List<String>?, val links: Map<String, String>?)
