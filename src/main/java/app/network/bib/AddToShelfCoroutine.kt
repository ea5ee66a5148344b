package app.network.bib

import app.arrays.ArrayUtils
import app.library.ShelvesRequest

class AddToShelfCoroutine (
    private val manager: BibManagerImpl,
    private val bibId: String,
    private val shelfId: String
) {

    suspend fun execute(): Any? {
        // The stored user id is converted to a string because the request takes the account id as
        // text.
        val userId = manager.sharedPreferenceStorage.getCurrentUserId().toString()
        val request =  ShelvesRequest(
            accountId = userId,
            shelf = shelfId,
            bibs = ArrayUtils.listOf(bibId)
        )

        // Adding one bib to a shelf goes through createShelf with a single-item bibs list.
        return manager.bibService.createShelf(
            request
        )
    }
}
