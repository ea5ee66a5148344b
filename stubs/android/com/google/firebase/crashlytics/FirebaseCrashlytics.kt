// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics is not served here, and
// would report to Google's servers). Only the members the app calls; it keeps what it is given —
// the recorded non-fatal throwables and the custom keys — so a run or a test can read the crash log.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val recordedExceptions: MutableList<Throwable> = mutableListOf()
    val customKeys: MutableMap<String, String> = linkedMapOf()

    fun recordException(throwable: Throwable) {
        synchronized(this) { recordedExceptions += throwable }
    }

    fun setCustomKey(key: String, value: String) {
        synchronized(this) { customKeys[key] = value }
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        /**
         * Needs no FirebaseApp, unlike Firebase, whose getInstance() throws until one is
         * initialized.
         */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
