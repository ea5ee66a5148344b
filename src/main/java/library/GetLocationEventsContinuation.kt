/*
 * Searches events for the branches, passing a single name as it is and joining several with
 * commas.
 */
package library

suspend fun getLocationEvents(branchNames: List<String>,
	libraryManager: LibraryManagerImpl) =
	libraryManager.libraryRepository.searchEvents(
		branchNames.singleOrNull() ?: branchNames.joinToString(","))
