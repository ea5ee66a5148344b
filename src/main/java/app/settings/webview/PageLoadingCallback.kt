package app.settings.webview

import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/*
Bound reference to SettingsWebViewFragment.isPageLoading, forwarding the loading state to the view model
 */
class PageLoadingCallback(fragment: SettingsWebViewFragment) : FunctionReferenceImpl(1, fragment, SettingsWebViewFragment::class.java, "isPageLoading", "isPageLoading(Z)V", 0), Function1<Boolean, Unit> {
    /**
     * The receiver is the fragment bound at construction; each call writes the current loading
     * state into pageLoading.
     */
    override fun invoke(isLoading: Boolean) {
        (receiver as SettingsWebViewFragment).settingsViewModel().pageLoading.set(isLoading)
    }
}
