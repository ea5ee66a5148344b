package app.network.bib

import com.selsanex.core.datamodels.requestmodel.SearchRequest

class BibInfoSearchCoroutine (
    private val manager: BibManagerImpl,
    private val request: SearchRequest
) {

    suspend fun execute(): Any? {

        // The search request is sent as a JSON object, not as the model itself.
        val bibRequest = request.toJsonObject()
        return manager.bibService.searchBibs(bibRequest)
    }
}
