/*
 * Runs search, ISBN lookup, checkout and shelf operations by building a one-shot suspend call
 * object for each, giving it this manager for its service and preferences, and handing it to a
 * wrapper inherited from APIResponseHelper. Searches go through safeAPICall. Checkout goes through
 * safeAPICallMapped with an ErrorMapper. Shelf and transaction calls go through
 * safeAPICallWithRefresh with the user session manager. Each wrapper takes the call object and
 * yields a Result.
 */
package app.network.bib

import app.errors.ApiError
import app.library.BibSearchResponse
import app.library.BibShelfInfo
import app.library.CheckoutDataModel
import app.library.CheckoutRequest
import app.library.Result
import app.library2.CheckoutStrings
import app.library2.ErrorMessageKey
import app.library2.LocalizableError
import app.prefs.AccountPreferences
import app.session.UserSessionManager
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import network.api.APIResponseHelper
import network.api.BibActionSource
import network.api.ErrorHandler
import network.api.LibraryApi
import repository.BibManager
import retrofit2.Retrofit
import javax.inject.Inject
import network.api.ApiError as ApiCallError

/**
 * These properties are public because the call objects read bibService and sharedPreferenceStorage
 * from the manager; msgRepo only goes to the APIResponseHelper constructor.
 */
class BibManagerImpl @Inject constructor(
    val sharedPreferenceStorage: AccountPreferences,
    val userSessionManager: UserSessionManager,
    val bibService: LibraryApi,
    msgRepo: Retrofit
) : APIResponseHelper(msgRepo), BibActionSource, BibManager {

    override suspend fun getSearchResults(request: SearchRequest): Result<BibSearchResponse, LocalizableError> =
        safeAPICall(BibInfoSearchCoroutine(this, request))

    /**
     * Builds exactly the same call as getSearchResults, so both give the same result for one
     * request.
     */
    override suspend fun searchBibAsync(request: SearchRequest): Result<BibSearchResponse, LocalizableError> =
        safeAPICall(BibInfoSearchCoroutine(this, request))

    override suspend fun searchByIsbn(isbn: String): Result<BibSearchResponse, LocalizableError> =
        safeAPICall(BibInfoSearchByIsbnCoroutine(this, isbn))

    /**
     * An item is looked up by its search fields alone, e.g. "li" with the item barcode.
     */
    override suspend fun search(searchFields: Map<String, String>): Result<BibSearchResponse, LocalizableError> =
        safeAPICall(BibInfoSearchCoroutine(this, SearchRequest.from(searchFields)))

    /**
     * Only checkout maps its own errors: 403 and 409 get their CheckoutStrings keys through
     * ErrorMapper, and other statuses get no such key.
     */
    override suspend fun checkout(request: CheckoutRequest): Result<CheckoutDataModel, ApiError> =
        safeAPICallMapped(
            CheckoutCoroutine(this, request),
            ErrorMapper(
                mapOf(
                    403 to CheckoutStrings.CHECKOUT_FORBIDDEN_403.key,
                    409 to CheckoutStrings.CHECKOUT_CONFLICT_409.key,
                )
            )
        )

    suspend fun addToShelf(bibId: String, shelfId: String): Result<BibShelfInfo, LocalizableError> =
        safeAPICallWithRefresh(AddToShelfCoroutine(this, bibId, shelfId), userSessionManager)

    suspend fun removeFromShelf(shelfId: String, itemId: String, bibId: String): Result<BibShelfInfo, LocalizableError> =
        safeAPICallWithRefresh(RemoveFromShelfCoroutine(this, shelfId, itemId, bibId), userSessionManager)

    suspend fun editShelfItem(shelfId: String, itemId: String, name: String, isPublic: Boolean?): Result<BibShelfInfo, LocalizableError> =
        safeAPICallWithRefresh(EditShelfCoroutine(this, shelfId, itemId, name, isPublic), userSessionManager)

    /** The patron's shelf entries of the titles with these metadata ids (joined with commas). */
    suspend fun getShelfTransactions(metadataIds: String): Result<BibShelfInfo, LocalizableError> =
        safeAPICallWithRefresh(TransactionsCoroutine(this, metadataIds), userSessionManager)


    class ErrorMapper(
        val errorMessages: Map<Int, String>
    ) : ErrorHandler<ApiError> {

        // No connection and server errors become keyed ApiErrors, an unexpected failure becomes
        // ApiError.Empty, and an unsuccessful response becomes a ConflictError whatever its status
        // code.
        override fun mapError(error: ApiCallError): ApiError = when (error) {
            is ApiCallError.NoConnection -> ApiError.NetworkError(
                ErrorMessageKey.NO_CONNECTION.key
            )

            is ApiCallError.ServerError -> ApiError.ServerError(
                ErrorMessageKey.SERVER_ERROR.key
            )

            is ApiCallError.UnexpectedFailure -> ApiError.Empty

            is ApiCallError.UnsuccessfulResponse -> {
                // The server message is only passed on for known ILS classifications
                val classification = error.errorData?.classification
                // For example, classification "ILSException" matches ILS_EXCEPTION and its message
                // is kept, while a null or any other classification gives a null message.
                val message = if (IlsError.values().any { it.getValue() == classification }) {
                    error.errorData?.message
                } else null

                val statusCode = error.statusCode

                // The key is looked up by status alone, so a 404 yields null even if errorMessages
                // held an entry for 404.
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
     * The classification is checked against these strings, so adding a constant widens which
     * server messages ConflictError carries.
     */
    enum class IlsError(private val value: String) {
        ILS_EXCEPTION("ILSException");

        fun getValue(): String {
            return value
        }
    }
}
