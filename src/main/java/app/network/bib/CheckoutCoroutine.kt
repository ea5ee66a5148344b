/*
 * A deferred checkout call: on invoke it sends the request to checkOut, passing its accountId
 * separately and the whole request as the body.
 */
package app.network.bib

import app.library.CheckoutDataModel
import app.library.CheckoutRequest
import retrofit2.Response

class CheckoutCoroutine (
    private val manager: BibManagerImpl,
    private val request: CheckoutRequest
) : suspend () -> Response<CheckoutDataModel> {

    override suspend fun invoke(): Response<CheckoutDataModel> {
        val accountId = request.accountId
        return manager.bibService.checkOut(accountId, body = request)
    }
}
