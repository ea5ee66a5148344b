/*
 * Failure kinds that APIResponseHelper produces: no network, an unusable success body, a non-2xx
 * status, or any other exception.
 */
package network.api

import app.library.ErrorGatewayData

sealed class ApiError {
    object NoConnection : ApiError()
    object ServerError : ApiError()

    data class UnsuccessfulResponse(
        val statusCode: Int,
        val errorData: ErrorGatewayData?,
    ) : ApiError()

    data class UnexpectedFailure(
        val exception: Exception,
    ) : ApiError()
}
