/*
 * Checks Google Play for an app update and reports each step as an AppUpdateState to a listener.
 * requestUpdate sends Checking and then asks the AppUpdateManager for update info. If an immediate
 * update is offered, it starts that flow on the host activity; otherwise it reports Completed, and
 * a failed lookup reports Failed(4). The flow's result comes back through handleActivityResult,
 * which matches UPDATE_CODE and maps the result code to Completed or Failed. The listener and the
 * activity are held only through weak references.
 */
package com.selsanex.helpers.appupdate

import android.app.Activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver

import com.selsanex.ui.activities.splash.SplashViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import result.ActivityResultHandler

import app.appupdate.AppUpdateState
import app.appupdate.AppUpdateStateListener

import java.lang.ref.WeakReference

class GooglePlayAppUpdateCoordinator(
    stateListener: SplashViewModel,
    hostActivity: Activity,
    val appUpdateManager: AppUpdateManager,
) : LifecycleObserver, ActivityResultHandler,
    DefaultLifecycleObserver {
    /**
     * Weak, so the coordinator does not keep the listener alive; once it is collected,
     * dispatchState drops states without error.
     */
    val stateListenerRef = WeakReference<AppUpdateStateListener>(stateListener)
    /**
     * When this reference is cleared, the success listener cannot start the flow and reports
     * Completed instead.
     */
    val hostActivityRef = WeakReference(hostActivity)

    override fun onStart(owner: LifecycleOwner) {
        if (AppUpdateState.Checking == null) {
            requestUpdate()
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int): Boolean {
        // Returning false for other request codes leaves the result to other handlers.
        if (requestCode != UPDATE_CODE) return false
        when (resultCode) {
            Activity.RESULT_OK -> dispatchState(AppUpdateState.Completed)
            // A cancelled flow and a failed in-app update both map to Failed(3); any other code
            // maps to Failed(4).
            Activity.RESULT_CANCELED, com.selsanex.helpers.appupdate.GooglePlayAppUpdateCoordinator.Companion.RESULT_IN_APP_UPDATE_FAILED -> dispatchState(AppUpdateState.Failed(3))
            else -> dispatchState(AppUpdateState.Failed(4))
        }
        return true
    }

    fun requestUpdate() {
        dispatchState(AppUpdateState.Checking)

        appUpdateManager.appUpdateInfo.apply {
            addOnSuccessListener { info ->
                val activity = hostActivityRef.get()
                // All three conditions must hold, so a missing activity, no available update, or a
                // disallowed immediate type all end in Completed.
                if (activity != null &&
                    info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        AppUpdateType.IMMEDIATE,
                        activity,
                        UPDATE_CODE,
                    )
                } else dispatchState(AppUpdateState.Completed)
            }

            addOnFailureListener { dispatchState(AppUpdateState.Failed(4)) }
        }


    }

    fun dispatchState(state: AppUpdateState) {
        stateListenerRef.get()?.onStateChanged(state)
    }

    private companion object {
        /**
         * The same code is passed to startUpdateFlowForResult and checked in handleActivityResult,
         * so the two must stay equal.
         */
        const val UPDATE_CODE = 100
        const val RESULT_IN_APP_UPDATE_FAILED = Activity.RESULT_FIRST_USER
    }
}
