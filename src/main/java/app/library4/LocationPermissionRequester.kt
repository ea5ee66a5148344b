/*
 * Drives two caller-supplied activity result launchers: one asks for location permissions, and the
 * other shows the resolution a ResolvableApiException carries. Results arrive through whatever
 * callbacks those launchers were registered with.
 */
package app.library4

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException

class LocationPermissionRequester(
    private val permissionLauncher: ActivityResultLauncher<Array<String>>,
    private val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest>
) : LocationPermissionHandler {

    override fun requestPermission() {
        // Fine and coarse location are requested together, so the user may grant only the coarse
        // one.
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    override fun resolve(resolvable: ResolvableApiException) {
        // Built from the resolvable's resolution; the result comes back through resolutionLauncher, not
        // permissionLauncher.
        val intentSenderRequest = IntentSenderRequest.Builder(resolvable.resolution).build()
        resolutionLauncher.launch(intentSenderRequest)
    }
}
