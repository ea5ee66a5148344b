package app.network.bib

class GetShelfInfoCoroutine (
    private val manager: BibManagerImpl
) {

    suspend fun execute(): Any? {
        // Here the user id is passed without toString, unlike the shelf edit calls.
        val userId = manager.sharedPreferenceStorage.getCurrentUserId()
        return manager.bibService.getCompletedShelves(userId)
    }
}
