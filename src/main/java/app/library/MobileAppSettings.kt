/*
 * Holds app settings read with Gson, where @field:SerializedName binds JSON keys such as
 * webviewHostWhitelist and appsEnabled to differently named properties, and every property is
 * nullable.
 */
package app.library

import barcode.BarcodeFormat
import com.google.gson.annotations.SerializedName

data class MobileAppSettings(
    val availableLanguages: List<String>?,
    val customLinks: List<MobileAppCustomLink>?,
    @field:SerializedName("libraryCardLearnMoreLink")
    val learnMoreLink: String?,
    val libraryCardBarcodeFormat: BarcodeFormat?,
    @field:SerializedName("webviewHostWhitelist")
    val webWhitelistEntries: List<String>?,
    @field:SerializedName("useCustomUrl")
    val isCustomLocationUrlEnabled: Boolean?,
    @field:SerializedName("appsEnabled")
    val isAppsEnabled: Boolean?,
    @field:SerializedName("checkout")
    val checkout: Checkout?,
    val libraryCardLearnMoreWebview: Boolean?,
    val multiAccountEnabled: Boolean?
)
