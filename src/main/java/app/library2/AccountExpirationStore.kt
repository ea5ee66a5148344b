package app.library2

import android.content.SharedPreferences

/**
 * Holds only the preference key for the account expiry.
 */
class AccountExpirationStore(
    val preferences: Lazy<SharedPreferences>
){
    val key = "accountExpirationDate"
}
