/*
 * A deferred call that fetches the current user's completed shelves, passing currentUserId as it
 * is, without the toString used by the shelf-editing calls.
 */
package app.network.bib

import app.library.ShelvesInfo
import retrofit2.Response

class GetShelfInfoCoroutine (
    private val manager: BibManagerImpl
) : suspend () -> Response<ShelvesInfo> {

    override suspend fun invoke(): Response<ShelvesInfo> {
        val userId = manager.sharedPreferenceStorage.currentUserId
        return manager.bibService.getCompletedShelves(userId)
    }
}
