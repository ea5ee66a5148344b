package app.settings.webview

import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewViewModel
import network.api.CardState

// Re-emits the current page URL once the session has been refreshed successfully.
suspend fun SettingsWebViewViewModel.recreateSession() {
    // Any result other than Success leaves pageUrl untouched.
    if (sessionRepository.refreshSession() is CardState.Success) {
        pageUrl.value?.let {
            // The same URL is reassigned so observers see a fresh emission and reload; nothing
            // happens when the value is null.
            pageUrl.value = it
        }
    }
}
