/*
 * Suspend lookups each return a Result that holds either the loaded model or a LocalizableError.
 * getLocationEvents takes branch names and answers with a DashboardDataModel.
 */
package network.api

import app.library.DashboardDataModel
import app.library.LocationDataModel
import app.library.Result
import app.library.SystemMessageDataModel
import app.library2.LocalizableError

/**
 * One location with its events, and the library's system messages.
 */
interface DataRepository {
    suspend fun getLocation(id: String): Result<LocationDataModel, LocalizableError>

    suspend fun getLocationEvents(branchNames: List<String>): Result<DashboardDataModel, LocalizableError>

    suspend fun getSystemMessages(): Result<SystemMessageDataModel, LocalizableError>
}
