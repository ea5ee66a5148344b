/*
 * Contract for requesting location permission and resolving a ResolvableApiException.
 */
package app.library4

import com.google.android.gms.common.api.ResolvableApiException

interface LocationPermissionHandler {
    fun requestPermission()
    fun resolve(resolvable: ResolvableApiException)
}
