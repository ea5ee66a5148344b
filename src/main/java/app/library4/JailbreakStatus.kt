package app.library4

import android.content.Context

class JailbreakStatus(context: Context) {

    /**
     * A fixed string; it does not vary by device.
     */
    val state: String = "jailbroken"
}
