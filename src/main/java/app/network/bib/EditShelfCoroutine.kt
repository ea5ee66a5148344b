package app.network.bib

import app.library.ShelvesRequest

class EditShelfCoroutine (
    private val manager: BibManagerImpl,
    private val shelfId: String,
    private val itemId: String,
    private val name: String,
    private val isPublic: Boolean?
) {

    suspend fun execute(): Any? {

        val userId = manager.sharedPreferenceStorage.getCurrentUserId().toString()
        // Only name and visibility are sent; a null isPublic is passed through as given.
        val request =  ShelvesRequest(
            accountId = userId,
            name = name,
            isPublic = isPublic
        )

        // Shelf and item ids go in the path, and the edited fields go in the body.
        return manager.bibService.updateShelfItem(
            shelfId,
            itemId,
            request
        )
    }
}
