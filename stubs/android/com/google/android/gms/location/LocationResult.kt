// Stand-in for Play services' LocationResult (see LocationServices.kt): a batch of fixes, oldest first.
package com.google.android.gms.location

import android.location.Location

/**
 * There is no lastLocation, which the real result also offers.
 */
class LocationResult(val locations: List<Location>)
