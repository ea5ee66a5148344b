package app.settings.webview

import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/*
 * Bound reference to SettingsWebViewFragment.onDismissListener; closes the screen when asked to.
 */
class DismissListenerCallback(private val receiver: SettingsWebViewFragment) : Function1<Boolean, Unit> {
    /**
     * Only true closes the screen; false is ignored.
     */
    override fun invoke(dismiss: Boolean) {
        if (dismiss) {
            (receiver as SettingsWebViewFragment).dismissScreen()
        }
    }
}
