package app.settings.webview

import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/*
Bound reference to SettingsWebViewFragment.isPageLoading, forwarding the loading state to the view model
 */
class PageLoadingCallback(private val receiver: SettingsWebViewFragment) : (Boolean) -> Unit {
    /**
     * The receiver is the fragment bound at construction; each call writes the current loading
     * state into pageLoading.
     */
    override fun invoke(isLoading: Boolean) {
        (receiver as SettingsWebViewFragment).settingsViewModel().isLoading.value = isLoading
    }
}
