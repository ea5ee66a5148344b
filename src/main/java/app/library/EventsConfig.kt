/*
 * Events feature flag; enabled may be null, and toString prints it.
 */
package app.library

data class EventsConfig(
    val enabled: Boolean?,
) {
    override fun toString(): String = "Events(enabled=$enabled)"
}
