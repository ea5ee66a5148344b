/*
 * Turns an ApiError into a LocalizableError that holds message keys instead of text, and keeps the
 * error's toString() as the technical message.
 */
package network.api

import app.library2.ErrorMessageKey
import app.library2.LocalizableError

class LocalizedErrorMapper(
    private val statusCodeKeyMap: Map<Int, String> = mapOf(
        401 to ErrorMessageKey.UNAUTHORIZED_ERROR.key,
    ),
    private val defaultDescriptionKey: String = ErrorMessageKey.SERVER_ERROR.key,
    private val errorTitleKey: String = ErrorMessageKey.ERROR.key,
) : ErrorHandler<LocalizableError> {
    override fun mapError(error: ApiError): LocalizableError {
        // Only UnsuccessfulResponse consults statusCodeKeyMap. With the defaults, a 401 maps to
        // UNAUTHORIZED_ERROR, while a 500 falls back to defaultDescriptionKey.
        val descriptionKey = when (error) {
            is ApiError.NoConnection -> ErrorMessageKey.NO_CONNECTION.key
            is ApiError.ServerError -> ErrorMessageKey.SERVER_ERROR.key
            is ApiError.UnexpectedFailure -> ErrorMessageKey.UNKNOWN_LOAD_ERROR.key
            is ApiError.UnsuccessfulResponse ->
                statusCodeKeyMap[error.statusCode] ?: defaultDescriptionKey
        }
        return LocalizableError(
            descriptionKey = descriptionKey,
            titleKey = errorTitleKey,
            technicalMessage = error.toString(),
        )
    }
}
