// Stand-in for Play services' fused location provider (see LocationServices.kt): it fuses the
// device's enabled LocationManager providers, asking each at the request's intervals and quality,
// and hands every fix to the callback, as a LocationResult, on the given looper until the callback
// is removed.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationListenerCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.location.LocationRequestCompat

class FusedLocationProviderClient internal constructor(context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = mutableMapOf<LocationCallback, LocationListenerCompat>()

    /** The caller must hold a location permission, as with the real client. */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        removeLocationUpdates(callback)
        val listener = LocationListenerCompat { callback.onLocationResult(LocationResult(listOf(it))) }
        synchronized(listeners) { listeners[callback] = listener }
        // Play services' priorities have the values of LocationRequestCompat's qualities.
        val providerRequest = LocationRequestCompat.Builder(request.interval)
            .setMinUpdateIntervalMillis(request.fastestInterval)
            .setQuality(request.priority)
            .build()
        locationManager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }.forEach {
            LocationManagerCompat.requestLocationUpdates(locationManager, it, providerRequest, listener, looper)
        }
    }

    /**
     * This returns nothing, as does requestLocationUpdates, whereas the real client returns a Task
     * from each.
     */
    fun removeLocationUpdates(callback: LocationCallback) {
        synchronized(listeners) { listeners.remove(callback) }?.let { LocationManagerCompat.removeUpdates(locationManager, it) }
    }
}
