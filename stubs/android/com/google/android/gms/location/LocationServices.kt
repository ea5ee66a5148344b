// Stand-in for Google Play services' location API (com.google.android.gms:play-services-location,
// whose fused provider is a service of the Google Play services app, which this host does not have).
// Only the members the app calls; the fixes come from Android's own LocationManager (Robolectric's
// location service here, the phone's providers on a device).
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context.applicationContext)
}
