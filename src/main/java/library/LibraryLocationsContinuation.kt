/*
 * Fetches locations from the repository, passing 0 as the only argument.
 */
package library

suspend fun libraryLocations(libraryManager: LibraryManagerImpl) = libraryManager.libraryRepository.getLocations(0)
