/*
 * A deferred call that removes one shelf item: on invoke it builds a ShelvesRequest with the
 * current user id and one-element lists of the item id and title id, and sends it to deleteShelf
 * with the shelf id given as shelfName.
 */
package app.network.bib

import app.library.BibShelfInfo
import app.library.ShelvesRequest
import retrofit2.Response

class RemoveFromShelfCoroutine(
    private val manager: BibManagerImpl,
    private val shelfId: String,
    private val itemId: String,
    private val bibId: String
) : suspend () -> Response<BibShelfInfo> {

    override suspend fun invoke(): Response<BibShelfInfo> {
        val userId = manager.sharedPreferenceStorage.currentUserId.toString()
        val request =  ShelvesRequest(
            userId = userId,
            shelfItemIds = listOf(itemId),
            metadataIds = listOf(bibId)
        )

        return manager.bibService.deleteShelf(
            shelfName = shelfId,
            body = request
        )
    }
}
