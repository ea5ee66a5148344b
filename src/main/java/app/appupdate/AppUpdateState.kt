package app.appupdate

/**
 * Progress of the start-up in-app update check, as the update coordinator reports it.
 */
sealed class AppUpdateState {
    object Checking : AppUpdateState()
    object Completed : AppUpdateState()
    object Retry : AppUpdateState()
    /**
     * Carries the code the update coordinator reported with the failure.
     */
    data class Failed(val code: Int) : AppUpdateState()
}
