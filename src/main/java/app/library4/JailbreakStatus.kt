/*
 * Holds a constant state string, the same on every instance.
 */
package app.library4

import android.content.Context
import javax.inject.Inject

class JailbreakStatus @Inject constructor(context: Context) {

    val state: String = "jailbroken"
}
