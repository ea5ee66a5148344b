package repository

import app.errors.ApiError
import app.library.BibSearchResponse
import app.library.CheckoutDataModel
import app.library.CheckoutRequest
import app.library.Result
import app.library2.LocalizableError

/**
 * Self-checkout: finds an item by search fields (such as its barcode) and checks it out.
 */
interface BibManager {
    /**
     * Checkout fails with ApiError while search fails with LocalizableError, so callers handle two
     * error types.
     */
    suspend fun checkout(request: CheckoutRequest): Result<CheckoutDataModel, ApiError>

    suspend fun search(searchFields: Map<String, String>): Result<BibSearchResponse, LocalizableError>
}
