package app.network.bib

import app.errors.ApiError
import app.library2.ErrorMessageKey
import app.prefs.AccountPreferences
import app.retrofit.MessageRepository
import app.session.UserSessionManager
import network.api.APIResponseHelper
import network.api.ApiCallError
import network.api.BibActionSource
import network.api.ErrorHandler
import network.api.LibraryApi

class BibManagerImpl(
    val sharedPreferenceStorage: AccountPreferences,
    val userSessionManager: UserSessionManager,
    val bibService: LibraryApi,
    msgRepo: MessageRepository
) : APIResponseHelper(msgRepo), BibActionSource {


    /**
     * Maps transport-level call failures to app errors; only 403 and 409 responses get a localized
     * message from errorMessages.
     */
    class ErrorMapper(
        val errorMessages: Map<Int, String>
    ) : ErrorHandler {

        override fun mapError(error: ApiCallError): app.errors.ApiError = when (error) {
            is ApiCallError.NoConnection -> app.errors.ApiError.NetworkError(
                ErrorMessageKey.NO_CONNECTION.getKey()
            )

            is ApiCallError.ServerError -> app.errors.ApiError.ServerError(
                ErrorMessageKey.SERVER_ERROR.getKey()
            )

            is ApiCallError.UnexpectedFailure -> ApiError.Empty

            is ApiCallError.UnsuccessfulResponse -> {
                // The server message is only passed on for known ILS classifications
                val classification = error.errorData?.classification
                // A missing classification or errorData matches no IlsError value, so the server
                // message is dropped and null is passed on.
                val message = if (IlsError.values().any { it.getValue() == classification }) {
                    error.errorData?.message
                } else null

                val statusCode = error.statusCode

                // Other status codes, including a 403 or 409 absent from the map, give a null
                // message but still yield a ConflictError.
                val errorMessage = when (error.statusCode) {
                    403 -> errorMessages[403]
                    409 -> errorMessages[409]
                    else -> null
                }

                ApiError.ConflictError(errorMessage, statusCode, message)
            }
        }
    }

    /**
     * The value is the exact classification string the server sends; matching is case-sensitive.
     */
    enum class IlsError(private val value: String) {
        ILS_EXCEPTION("ILSException");

        fun getValue(): String {
            return value
        }
    }
}
