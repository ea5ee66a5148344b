// Stand-in for Play services' LocationCallback (see LocationServices.kt): receives the fixes.
package com.google.android.gms.location

/**
 * There is no onLocationAvailability, which the real callback also offers.
 */
abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
}
