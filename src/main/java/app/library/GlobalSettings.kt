/*
 * Maps String keys to SettingsData, held in a mutable java.util.HashMap.
 */
package app.library

import java.util.HashMap

data class GlobalSettings(val globalSettings: HashMap<String, SettingsData>)
