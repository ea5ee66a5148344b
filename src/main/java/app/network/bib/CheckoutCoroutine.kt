package app.network.bib

import app.library.CheckoutRequest

class CheckoutCoroutine (
    private val manager: BibManagerImpl,
    private val request: CheckoutRequest
) {

    suspend fun execute(): Any? {
        val accountId = request.accountId
        // The account id is taken from the request itself, not from stored preferences.
        return manager.bibService.checkOut(accountId, request = request)
    }
}
