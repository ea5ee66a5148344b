// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf is not served here,
// and needs Remote Config and Google's servers). Only the members the app calls; every trace it
// hands out is kept, with its attributes and whether it was started and stopped.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    val traces: MutableList<Trace> = mutableListOf()

    fun newTrace(traceName: String): Trace =
        Trace(traceName).also { synchronized(this) { traces += it } }

    companion object {
        private val instance = FirebasePerformance()

        /**
         * Needs no FirebaseApp, unlike Firebase, whose getInstance() throws until one is
         * initialized.
         */
        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
