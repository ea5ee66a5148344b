// Stand-in for Firebase Performance's Trace (see FirebasePerformance): records its name, attributes
// and start/stop times instead of uploading them.
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    val attributes: MutableMap<String, String> = linkedMapOf()
    var startTimeMillis: Long? = null
        private set
    var stopTimeMillis: Long? = null
        private set

    fun start() {
        startTimeMillis = System.currentTimeMillis()
    }

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    /**
     * This stub stops even a trace that was never started; Firebase Performance ignores stop()
     * before start().
     */
    fun stop() {
        stopTimeMillis = System.currentTimeMillis()
    }
}
