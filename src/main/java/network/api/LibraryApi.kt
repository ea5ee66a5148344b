/*
 * Declares the library service's HTTP endpoints, which Retrofit implements as suspend functions.
 * Each one returns a Response wrapper instead of the bare body. Because of that, non-2xx answers
 * arrive as values and are sorted by APIResponseHelper.execute rather than thrown. Query, path and
 * body parameters are bound by annotation, and Retrofit leaves a null query value out of the URL.
 */
package network.api

import app.library.AccountDashboard
import app.library.AccountStatusModel
import app.library.BibSearchResponse
import app.library.CheckoutDataModel
import app.library.CheckoutRequest
import app.library.DashboardDataModel
import app.library.LibraryGatewayData
import app.library.LocationDataModel
import app.library.SessionData2
import app.library.ShelfInfo
import app.library.ShelvesInfo
import app.library.ShelvesRequest
import app.library.SuggestionDataModel
import app.library.SystemMessageDataModel
import app.request.BibSearchRequest
import app.request.FeedbackRequest
import app.request.LoginRequest
import app.request.PasswordResetRequest
import app.request.PreferredLocationsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LibraryApi {
    /**
     * A null locale leaves the locale parameter out of the request entirely.
     */
    @GET("v2/libraries/{libraryDomain}")
    suspend fun getLibrary(
        @Query("locale") locale: String?,
    ): Response<LibraryGatewayData>

    @GET("v2/libraries/{libraryDomain}/locations")
    suspend fun getLocations(
        @Query("limit") limit: Int,
    ): Response<LocationDataModel>

    /**
     * Same path as getLocations, but ids is sent as a single string value, so the caller has to
     * format any list of ids itself.
     */
    @GET("v2/libraries/{libraryDomain}/locations")
    suspend fun getLocationsByIds(
        @Query("ids") ids: String,
    ): Response<LocationDataModel>

    @GET("v2/libraries/{libraryDomain}/events/search")
    suspend fun searchEvents(
        @Query("locations") locations: String,
    ): Response<DashboardDataModel>

    /**
     * Each null filter is dropped from the query string. The Kotlin names showFeaturedEvents and
     * showCanceledEvents are sent as featuredEvents and cancelledEvents.
     */
    @GET("v2/libraries/{libraryDomain}/lite/dashboard")
    suspend fun getEvents(
        @Query("eventTypes") eventTypes: String?,
        @Query("eventAudiences") eventAudiences: String?,
        @Query("eventLocations") eventLocations: String?,
        @Query("featuredEvents") showFeaturedEvents: Boolean?,
        @Query("cancelledEvents") showCanceledEvents: Boolean?,
    ): Response<DashboardDataModel>

    /**
     * A Response<Unit> discards the body, so callers learn only whether the call succeeded;
     * through execute, a 204 here becomes Result.Empty.
     */
    @POST("v2/libraries/{libraryDomain}/users/passwordResetToken")
    suspend fun requestPasswordReset(
        @Body body: PasswordResetRequest,
    ): Response<Unit>

    @DELETE("v2/libraries/{libraryDomain}/users/{accountId}")
    suspend fun deleteUser(
        @Path("accountId") accountId: Long,
    ): Response<Unit>

    @GET("v2/libraries/{libraryDomain}/bibs/search/suggest")
    suspend fun suggestSearch(
        @Query("searchType") searchType: String,
        @Query("query") query: String,
    ): Response<SuggestionDataModel>

    @GET("v2/libraries/{libraryDomain}/borrowing/summaries")
    suspend fun getBorrowingSummaries(
        @Query("accountId") accountId: Long,
    ): Response<AccountStatusModel>

    /**
     * The accountId argument is sent under the query name userId.
     */
    @GET("v2/libraries/{libraryDomain}/shelves/completed")
    suspend fun getCompletedShelves(
        @Query("userId") accountId: Long,
    ): Response<ShelvesInfo>

    /**
     * accountId fills the path segment, while metaDataIds goes out as one metadataIds query
     * string.
     */
    @GET("v2/libraries/{libraryDomain}/lite/accounts/{accountId}/bibs/transactions")
    suspend fun getBorrowingTransactions(
        @Path("accountId") accountId: Long,
        @Query("metadataIds") metaDataIds: String,
    ): Response<ShelfInfo>

    @GET("v2/libraries/{libraryDomain}/systemMessages")
    suspend fun getSystemMessages(): Response<SystemMessageDataModel>

    @POST("v2/libraries/{libraryDomain}/feedback")
    suspend fun submitFeedback(
        @Body body: FeedbackRequest,
    ): Response<Unit>

    @PUT("v2/libraries/{libraryDomain}/accounts/{accountId}/settings/preferredLocations")
    suspend fun updatePreferredLocations(
        @Path("accountId") accountId: Long,
        @Body body: PreferredLocationsRequest,
    ): Response<Unit>

    @GET("v2/libraries/{libraryDomain}/bibs/search/isbn/{isbn}")
    suspend fun searchByIsbn(
        @Path("isbn") isbn: String,
    ): Response<BibSearchResponse>

    /**
     * The search criteria travel in the POST body, unlike searchByIsbn, which carries the ISBN in
     * the path.
     */
    @POST("v2/libraries/{libraryDomain}/bibs/search")
    suspend fun searchBibs(
        @Body body: BibSearchRequest,
    ): Response<BibSearchResponse>

    /**
     * Mixes a query parameter with a request body: accountId goes in the URL and the checkout
     * details go in the body.
     */
    @POST("v2/libraries/{libraryDomain}/checkouts")
    suspend fun checkOut(
        @Query("accountId") accountId: Long,
        @Body body: CheckoutRequest,
    ): Response<CheckoutDataModel>

    /**
     * The trailing slash is part of the path and is sent as written.
     */
    @POST("v2/libraries/{libraryDomain}/shelves/")
    suspend fun createShelf(
        @Body body: ShelvesRequest,
    ): Response<ShelfInfo>

    @HTTP(method = "DELETE", path = "v2/libraries/{libraryDomain}/shelves/{shelfName}", hasBody = true)
    suspend fun deleteShelf(
        @Path("shelfName") shelfName: String,
        @Body body: ShelvesRequest,
    ): Response<ShelfInfo>

    /**
     * Both shelfName and shelfItemId fill path segments, so the item is addressed by its URL and
     * the body carries the change.
     */
    @PATCH("v2/libraries/{libraryDomain}/shelves/{shelfName}/{shelfItemId}")
    suspend fun updateShelfItem(
        @Path("shelfName") shelfName: String,
        @Path("shelfItemId") shelfItemId: String,
        @Body body: ShelvesRequest,
    ): Response<ShelfInfo>

    @GET("v2/libraries/{libraryDomain}/lite/accounts/{accountId}/dashboard")
    suspend fun getAccountDashboard(
        @Path("accountId") accountId: Long,
        @Query("locationId") itemId: Array<String>,
    ): Response<AccountDashboard>

    @POST("v2/libraries/{libraryDomain}/sessions")
    suspend fun createSession(
        @Body body: LoginRequest,
    ): Response<SessionData2>
}
