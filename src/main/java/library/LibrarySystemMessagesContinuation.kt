package library

/**
 * Fetches system messages through the shared library repository.
 */
suspend fun librarySystemMessages(libraryManager: LibraryManagerImpl) =
	libraryManager.libraryRepository.getSystemMessages()
