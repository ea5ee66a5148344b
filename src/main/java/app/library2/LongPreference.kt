/*
 * Delegates a Long property to a SharedPreferences entry under key, opening the preferences lazily
 * on first read or write.
 */
package app.library2

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class LongPreference(
    val preferences: Lazy<SharedPreferences>,
    val key: String
) {
    /**
     * Returned when key was never written, so an unset entry and a stored zero read alike.
     */
    val defaultValue: Long = 0L

    operator fun getValue(thisRef: Any, property: KProperty<*>): Long {
        return preferences.value.getLong(key, defaultValue)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        preferences.value.edit().putLong(key, value).apply()
    }

}
