package library

import app.library.SystemMessageDataModel
import retrofit2.Response

/**
 * Fetches system messages through the shared library repository.
 */
suspend fun librarySystemMessages(libraryManager: LibraryManagerImpl) =
	libraryManager.libraryRepository.getSystemMessages()

/**
 * The system messages call as a function object, for the response helpers.
 */
class LibrarySystemMessagesContinuation(
	private val libraryManager: LibraryManagerImpl
) : suspend () -> Response<SystemMessageDataModel> {
	override suspend fun invoke() = librarySystemMessages(libraryManager)
}
