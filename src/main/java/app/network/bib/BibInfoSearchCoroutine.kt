/*
 * A deferred search call: on invoke it turns the SearchRequest into JSON with toJsonObject, passes
 * that to searchBibs and returns the raw response.
 */
package app.network.bib

import app.library.BibSearchResponse
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import retrofit2.Response

class BibInfoSearchCoroutine (
    private val manager: BibManagerImpl,
    private val request: SearchRequest
) : suspend () -> Response<BibSearchResponse> {

    override suspend fun invoke(): Response<BibSearchResponse> {

        val bibRequest = request.toJsonObject()
        return manager.bibService.searchBibs(bibRequest)
    }
}
