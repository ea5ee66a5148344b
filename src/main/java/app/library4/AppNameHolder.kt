/*
 * Reads the app_name string resource once, at construction, and exposes it as appName.
 */
package app.library4

import android.content.Context
import com.selsanex.durhamcounty.R
import javax.inject.Inject

class AppNameHolder @Inject constructor(context: Context) {
    val appName: String = context.getString(R.string.app_name)
}
