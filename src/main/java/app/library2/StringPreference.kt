package app.library2

import android.content.SharedPreferences
import kotlin.reflect.KProperty

// Property delegate that stores a string value in shared preferences under the given key.
class StringPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val key: String,
    private val defaultValue: String? = null
) {

    /**
     * A missing key yields defaultValue, which is null unless one is given.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): String? {
        return preferences.value.getString(key, defaultValue)
    }

    /**
     * Writes are committed asynchronously via apply(), and storing null removes the key.
     */
    operator fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        preferences.value.edit().putString(key, value).apply()
    }
}
