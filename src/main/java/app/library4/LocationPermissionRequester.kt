package app.library4

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

class LocationPermissionRequester(
    private val permissionLauncher: ActivityResultLauncher<Array<String>>,
    private val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest>
) : LocationPermissionHandler {

    override fun requestPermission() {
        // Fine and coarse are requested together, so the user may grant approximate location only.
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    override fun resolve(resolvable: j8.g_2) {
        // Built from the resolvable's j.m; the result comes back through resolutionLauncher, not
        // permissionLauncher.
        val intentSenderRequest = IntentSenderRequest.Builder(resolvable.j.m).build()
        resolutionLauncher.launch(intentSenderRequest)
    }
}
