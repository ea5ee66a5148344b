/*
 * Runs Retrofit calls that are passed in as suspend lambdas and turns each Response into a Result,
 * so failures come back as values instead of escaping. execute sorts every outcome: a 2xx with a
 * usable body becomes Success, a 204 becomes Empty, and a non-2xx status or any thrown exception
 * becomes an ApiError through toApiError. The safeAPICall variants then convert that ApiError with
 * an ErrorHandler. safeAPICallWithRefresh also refreshes the user session and repeats the call
 * once when the server answers 401.
 */
package network.api

import app.library.ErrorGatewayResponse
import app.library.MappableData
import app.library.Result
import app.library2.LocalizableError
import app.session.UserSessionManager
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

open class APIResponseHelper(
    private val retrofit: Retrofit,
) {

    private val noContentStatus = 204

    /**
     * Built on first use, so the converter lookup happens only once an error body actually needs
     * parsing; it reads error bodies as ErrorGatewayResponse.
     */
    private val lazyConverter by lazy {
        retrofit.responseBodyConverter<ErrorGatewayResponse>(ErrorGatewayResponse::class.java, arrayOf())
    }

    suspend fun <T> execute(
        block: suspend () -> Response<T>,
    ): Result<T, ApiError> {
        return try {
            val response = block()
            val code = response.raw().code
            // A non-2xx code is thrown as HttpException so it reaches toApiError through the same
            // catch as network failures; for example, a 404 becomes UnsuccessfulResponse(404,
            // ...).
            if (code !in 200..299) {
                throw HttpException(response)
            }
            // Checked before the body is read, since a 204 carries no body and would otherwise
            // fall into the null-body ServerError case below.
            if (code == noContentStatus) {
                return Result.Empty
            }
            val body = response.body()
            val isDataValid = when (body) {
                is MappableData<*> -> body.isValid()
                else -> true // if not MappableData, assume success
            }
            // A 2xx with a null body, or with a MappableData body whose isValid() is false, is
            // reported as ServerError rather than Success.
            if (body == null || !isDataValid) {
                Result.Error(ApiError.ServerError)
            } else {
                Result.Success(body)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates; without it, the catch-all
            // below would turn it into UnexpectedFailure.
            throw e
        } catch (e: Exception) {
            // Every other exception, including HttpException thrown above, ends here as a Result.Error.
            Result.Error(toApiError(e))
        }
    }

    /**
     * Timeouts, refused connections and unresolved hosts all count as NoConnection. An
     * HttpException keeps its status code and whatever error payload could be parsed. Anything
     * else is wrapped as UnexpectedFailure.
     */
    private fun toApiError(e: Exception): ApiError {
        return when (e) {
            is SocketTimeoutException,
            is ConnectException,
            is UnknownHostException,
            -> ApiError.NoConnection

            is HttpException -> {
                val errorData = e.response()?.errorBody()?.let {
                    try {
                        lazyConverter.convert(it)?.data
                    } catch (exception: Exception) {
                        // catch to prevent the failure if the server response is not ErrorGatewayResponse
                        null
                    }
                }
                ApiError.UnsuccessfulResponse(e.code(), errorData)
            }

            else -> ApiError.UnexpectedFailure(e)
        }
    }

    /**
     * Uses LocalizedErrorMapper for the final error and starts the retry counter at zero, which
     * allows one repeat after a successful session refresh.
     */
    suspend fun <T> safeAPICallWithRefresh(
        request: suspend () -> Response<T>,
        sessionManager: UserSessionManager,
    ): Result<T, LocalizableError> {
        val errorMapper = LocalizedErrorMapper()
        return safeAPICallWithRetry(request, errorMapper, sessionManager, retryCount = 0)
    }

    /**
     * Trace: the first call returns 401, refreshSession succeeds and retryCount 0 is below 1, so
     * block runs again with retryCount 1. If that call also returns 401, refreshSession is called
     * again, but the counter now blocks another retry and the 401 is mapped. block therefore runs
     * at most twice.
     */
    private suspend fun <T, S : Any> safeAPICallWithRetry(
        block: suspend () -> Response<T>,
        errorMapper: ErrorHandler<S>,
        userSession: UserSessionManager,
        retryCount: Int,
    ): Result<T, S> {
        return when (val result = execute(block)) {
            is Result.Empty -> Result.Empty
            is Result.Success -> Result.Success(result.value)
            is Result.Error -> {
                val error = result.value
                // Only refresh and retry for 401 Unauthorized
                if (error is ApiError.UnsuccessfulResponse && error.statusCode == 401) {
                    val refreshResult = userSession.refreshSession()
                    if (refreshResult is CardState.Success && retryCount < 1) {
                        // Retry only if session refreshed successfully and not already retried
                        return safeAPICallWithRetry(block, errorMapper, userSession, retryCount + 1)
                    }
                    // If refresh failed or already retried, return Unauthorized error
                    return Result.Error(
                        errorMapper.mapError(
                            ApiError.UnsuccessfulResponse(error.statusCode, error.errorData),
                        ),
                    )
                }
                // For other errors, just propagate
                Result.Error(errorMapper.mapError(error))
            }
        }
    }

    /**
     * Same classification as execute, but the ApiError is converted by the caller's ErrorHandler;
     * Success and Empty pass through unchanged.
     */
    suspend fun <T, S : Any> safeAPICallMapped(
        block: suspend () -> Response<T>,
        errorMapper: ErrorHandler<S>,
    ): Result<T, S> {
        return when (val result = execute(block)) {
            is Result.Empty -> Result.Empty
            is Result.Success -> Result.Success(result.value)
            is Result.Error -> Result.Error(errorMapper.mapError(result.value))
        }
    }

    /**
     * Shorthand for safeAPICallMapped with a default LocalizedErrorMapper; unlike
     * safeAPICallWithRefresh, it makes no refresh attempt on 401.
     */
    suspend fun <T> safeAPICall(
        block: suspend () -> Response<T>,
    ): Result<T, LocalizableError> = safeAPICallMapped(block, LocalizedErrorMapper())
}
