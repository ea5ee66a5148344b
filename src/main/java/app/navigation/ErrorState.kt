/*
 * Represents two error cases: a disabled app with an optional name and link, or a localizable
 * error.
 */
package app.navigation

import app.library2.LocalizableError

sealed class ErrorState {

    data class AppDisabled(val libraryName: String?, val websiteLink: String?) : ErrorState()

    data class GenericError(val value: LocalizableError) : ErrorState()

}
