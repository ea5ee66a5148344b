package app.network.bib

import app.library.BibShelfInfo
import app.library.ShelvesRequest
import retrofit2.Response

class EditShelfCoroutine (
    private val manager: BibManagerImpl,
    private val shelfId: String,
    private val itemId: String,
    private val name: String,
    private val isPublic: Boolean?
) : suspend () -> Response<BibShelfInfo> {

    override suspend fun invoke(): Response<BibShelfInfo> {

        val userId = manager.sharedPreferenceStorage.currentUserId.toString()
        // Only name and visibility are sent; visibility goes as privateItem, the inverse of isPublic,
        // and a null isPublic stays null.
        val request =  ShelvesRequest(
            userId = userId,
            shelfName = name,
            privateItem = isPublic?.not()
        )

        // Shelf and item ids go in the path, and the edited fields go in the body.
        return manager.bibService.updateShelfItem(
            shelfId,
            itemId,
            request
        )
    }
}
