/*
 * Is told each time the in-app update check changes state.
 */
package app.appupdate

interface AppUpdateStateListener {
    fun onStateChanged(state: AppUpdateState)
}
