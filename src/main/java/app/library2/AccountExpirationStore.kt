package app.library2

import android.content.SharedPreferences
import java.util.Date
import kotlin.reflect.KProperty

/**
 * Holds only the preference key for the account expiry.
 */
class AccountExpirationStore(
    val preferences: Lazy<SharedPreferences>
){
    val key = "accountExpirationDate"

    /**
     * The date is kept as epoch milliseconds; a key never written reads as null.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): Date? =
        preferences.value.takeIf { it.contains(key) }?.getLong(key, 0L)?.let { Date(it) }

    /**
     * Storing null removes the key.
     */
    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Date?) {
        preferences.value.edit().apply {
            if (value == null) remove(key) else putLong(key, value.time)
        }.apply()
    }
}
