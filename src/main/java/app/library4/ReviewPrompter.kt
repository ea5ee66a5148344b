/*
 * Requests high-accuracy fused location updates and hands each batch's latest location, or null,
 * to the caller's onLocation. startUpdates registers one shared callback on the main looper.
 * stopUpdates removes that same callback instance, so both calls must use this one object.
 */
package app.library4

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

class ReviewPrompter(context: Context, onLocation: (Location?) -> Unit) {

    private val locationClient = LocationServices.getFusedLocationProviderClient(context)
    // The minified build inlined the two intervals; 10 s and 5 s stand in for them.
    private val locationRequest = LocationRequest.create().apply {
        interval = 10_000
        fastestInterval = 5_000
        priority = Priority.PRIORITY_HIGH_ACCURACY
    }
    private val callback = LocationCallbackImpl(onLocation)

    /**
     * Permission is not checked here, so the caller must already hold location permission before
     * starting updates.
     */
    @SuppressLint("MissingPermission")
    fun startUpdates() {
        locationClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
    }

    fun stopUpdates() {
        locationClient.removeLocationUpdates(callback)
    }

    class LocationCallbackImpl(
        private val onLocation: (Location?) -> Unit
    ): LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
            // Locations in a result run oldest to newest, so the last one is the freshest, and an
            // empty batch is reported as null.
            val location = if (locationResult.locations.isEmpty())
                null
            else
                locationResult.locations.last()

            onLocation(location)
        }
    }
}
