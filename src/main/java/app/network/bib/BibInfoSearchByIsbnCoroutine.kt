package app.network.bib

class BibInfoSearchByIsbnCoroutine (
    private val manager: BibManagerImpl,
    private val isbn: String
) {

    suspend fun execute(): Any? {
        // The ISBN is passed through unchanged, with no format checks here.
        return manager.bibService.searchByIsbn(isbn)
    }
}
