/*
 * Holds two non-null mutable maps from string keys to strings and to GlobalTarget values.
 */
package app.library

data class SettingsData(
    val strings: HashMap<String, String>,
    val targets: HashMap<String, GlobalTarget>,
)
