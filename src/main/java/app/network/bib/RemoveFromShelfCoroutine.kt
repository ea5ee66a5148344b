package app.network.bib

import app.arrays.ArrayUtils
import app.library.ShelvesRequest

class RemoveFromShelfCoroutine(
    private val manager: BibManagerImpl,
    private val shelfId: String,
    private val itemId: String,
    private val bibId: String
) {

    suspend fun execute(): Any? {
        val userId = manager.sharedPreferenceStorage.getCurrentUserId().toString()
        // Both the shelf item id and the bib id are sent, each as a single-item list.
        val request =  ShelvesRequest(
            accountId = userId,
            shelfItemIds = ArrayUtils.listOf(itemId),
            bibs = ArrayUtils.listOf(bibId)
        )

        // The shelf id is passed as the taskId argument.
        return manager.bibService.deleteShelf(
            taskId = shelfId,
            request = request
        )
    }
}
