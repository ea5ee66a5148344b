/*
 * A deferred call that adds one title to a shelf: building it sends nothing, and each invoke posts
 * a ShelvesRequest through createShelf.
 */
package app.network.bib

import app.library.BibShelfInfo
import app.library.ShelvesRequest
import retrofit2.Response

class AddToShelfCoroutine (
    private val manager: BibManagerImpl,
    private val bibId: String,
    private val shelfId: String
) : suspend () -> Response<BibShelfInfo> {

    override suspend fun invoke(): Response<BibShelfInfo> {
        // The user id is read when the call runs, not when the object is built.
        val userId = manager.sharedPreferenceStorage.currentUserId.toString()
        val request =  ShelvesRequest(
            userId = userId,
            shelf = shelfId,
            metadataIds = listOf(bibId)
        )

        return manager.bibService.createShelf(
            request
        )
    }
}
