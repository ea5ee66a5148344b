package network.api

import app.library.LocationDataModel
import app.library.Result
import app.library2.LocalizableError

/**
 * The library's locations, as the location list and the preferred-location picker load them.
 */
interface LibraryManager {
    /**
     * All locations arrive together in one LocationDataModel, with a LocalizableError on failure.
     */
    suspend fun getLocations(): Result<LocationDataModel, LocalizableError>

    /**
     * Saves the branch codes as the current account's preferred locations.
     */
    suspend fun updatePreferredLocations(branchIds: List<String>): Result<Unit, LocalizableError>
}
