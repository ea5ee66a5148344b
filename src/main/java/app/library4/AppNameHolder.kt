package app.library4

import android.content.Context
import com.selsanex.durhamcounty.R

class AppNameHolder(context: Context) : AppNameProvider {
    /**
     * Read once at construction, so a later locale or configuration change does not update this
     * value.
     */
    override val appName: String = context.getString(R.string.app_name)
}
