package app.search

import android.content.Context

/**
 * Supplies the Context that SettingsLoader uses to open app assets.
 */
class ContextProvider(val context: Context) : ContextHolder
