package app.search

import app.library.MobileAppCustomLink

interface CustomLinkProvider {
    fun getFeatures(): List<MobileAppCustomLink>

    fun getRemoteValue(key: String): String
}
