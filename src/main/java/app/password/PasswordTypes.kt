/*
 * Fills the "(passwordType)" placeholder in a string with the login type's name, then lets a
 * StringResolver look up the filled string as a key.
 */
package app.password

import app.search.LoginType
import app.search.StringResolver
import java.util.Locale

fun String.fillPasswordType(passwordType: LoginType) =
        run {
            var finalPasswordType = when (passwordType) {
                LoginType.PIN -> "Pin"
                LoginType.PASSWORD -> "Password"
            }
            // Only the first letter is lowercased, so PIN gives "pin". For example, "Enter
            // (passwordType)" becomes "Enter pin", and the match is case-sensitive.
            if (contains("(passwordType)") && finalPasswordType.isNotEmpty()) {
                val locale = Locale.ENGLISH
                val firstLetter = finalPasswordType.substring(0, 1).lowercase(locale)
                val remainder = finalPasswordType.substring(1)
                finalPasswordType = firstLetter + remainder
            }
            replace("(passwordType)", finalPasswordType, false)
        }

fun StringResolver.formatWithPasswordType(keyFormat: String, passwordType: LoginType): String =
        getString(keyFormat.fillPasswordType(passwordType))
