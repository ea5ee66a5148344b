// Stand-in for Play services' LocationRequest (see LocationServices.kt): how often and how precisely
// the fused provider stand-in asks the device for fixes.
package com.google.android.gms.location

class LocationRequest private constructor() {
    /**
     * These setters return nothing, unlike the real class's chainable ones.
     */
    var interval: Long = 60 * 60 * 1000L
    var fastestInterval: Long = 10 * 60 * 1000L
    var priority: Int = Priority.PRIORITY_BALANCED_POWER_ACCURACY

    companion object {
        @JvmStatic
        fun create(): LocationRequest = LocationRequest()
    }
}
