package network.api

import app.library.BibSearchResponse
import app.library.Result
import app.library2.LocalizableError
import com.selsanex.core.datamodels.requestmodel.SearchRequest

/**
 * Catalogue search, as the search screen and its filter sheet run it.
 */
interface BibActionSource {
    /**
     * Every call carries its failure as a LocalizableError inside the Result.
     */
    suspend fun getSearchResults(request: SearchRequest): Result<BibSearchResponse, LocalizableError>

    suspend fun searchBibAsync(request: SearchRequest): Result<BibSearchResponse, LocalizableError>

    /**
     * Looks up by ISBN alone, with no other request fields.
     */
    suspend fun searchByIsbn(isbn: String): Result<BibSearchResponse, LocalizableError>
}
