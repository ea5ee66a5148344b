package app.library

/**
 * Every field is nullable, so a response that leaves out any key still builds a settings object;
 * callers must handle null for each one.
 */
data class MobileAppSettings(
    val availableLanguages: List<String>?,
    val customLinks: List<MobileAppCustomLink>?,
    @field:dd.b_2("libraryCardLearnMoreLink")
    val learnMoreLink: String?,
    val libraryCardBarcodeFormat: BarcodeFormat?,
    @field:dd.b_2("webviewHostWhitelist")
    val webWhitelistEntries: List<String>?,
    @field:dd.b_2("useCustomUrl")
    val isCustomLocationUrlEnabled: Boolean?,
    @field:dd.b_2("appsEnabled")
    val isAppsEnabled: Boolean?,
    @field:dd.b_2("checkout")
    val checkout: Checkout?,
    val libraryCardLearnMoreWebview: Boolean?,
    val multiAccountEnabled: Boolean?
)
