package app.prefs

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KProperty

/**
 * Property delegate that keeps a value as Gson JSON in SharedPreferences under one key; a key never
 * written reads as null and storing null removes it.
 */
class JsonPreference<T>(
    private val preferences: Lazy<SharedPreferences>,
    private val key: String,
    private val typeToken: TypeToken<T>
) {

    /**
     * Preferences are resolved on the first read or write. The stored JSON must match typeToken.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): T? =
        preferences.value.getString(key, null)?.let { Gson().fromJson<T>(it, typeToken.type) }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        // apply() writes to disk later, but a read right after already sees the new value.
        preferences.value.edit().apply {
            if (value == null) remove(key) else putString(key, Gson().toJson(value, typeToken.type))
        }.apply()
    }
}
