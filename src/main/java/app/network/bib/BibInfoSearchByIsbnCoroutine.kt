/*
 * A deferred call: on invoke it asks bibService.searchByIsbn for the given ISBN and returns the
 * raw response unchanged.
 */
package app.network.bib

import app.library.BibSearchResponse
import retrofit2.Response

class BibInfoSearchByIsbnCoroutine (
    private val manager: BibManagerImpl,
    private val isbn: String
) : suspend () -> Response<BibSearchResponse> {

    override suspend fun invoke(): Response<BibSearchResponse> {
        return manager.bibService.searchByIsbn(isbn)
    }
}
