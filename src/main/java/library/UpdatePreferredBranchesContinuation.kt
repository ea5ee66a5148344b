/*
 * Sends the branch id list as a preferred-locations request for the given user id.
 */
package library

import app.request.PreferredLocationsRequest

suspend fun updatePreferredBranches(libraryManager: LibraryManagerImpl, userId: Long, branchIds: List<String>) =
	libraryManager.libraryRepository.updatePreferredLocations(userId,
		PreferredLocationsRequest(branchIds))
