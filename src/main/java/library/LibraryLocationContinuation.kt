/*
 * Fetches locations for a single id string through the manager's repository.
 */
package library

suspend fun libraryLocation(libraryManager: LibraryManagerImpl,
	locationId: String) =
	libraryManager.libraryRepository.getLocationsByIds(locationId)
