package app.feedback2

import android.content.Context
import java.util.Date
import javax.inject.Inject

/**
 * The times a feedback carries: when the app the patron runs was installed or last updated, and
 * when the feedback goes to the gateway.
 */
class AppDetails @Inject constructor(private val context: Context) {
    val appTimestamp: Date
        get() = Date(context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime)

    val apiTimestamp: Date
        get() = Date()
}
