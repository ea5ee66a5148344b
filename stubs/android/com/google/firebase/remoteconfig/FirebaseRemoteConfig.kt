// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served here).
// Only the members the app calls. A flag's value comes from the setting "remoteconfig.<key>" (a JVM
// system property, e.g. -Dremoteconfig.homeScreenListsSwapEnabled=true); unset flags are off.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    /** There is no fetched config to switch to, so nothing changes. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /**
     * Only "true", in any case, reads as on here; Remote Config also takes 1, t, yes, y and on as
     * true.
     */
    fun getBoolean(key: String): Boolean = System.getProperty("remoteconfig.$key").toBoolean()

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
