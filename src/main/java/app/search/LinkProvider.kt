/*
 * Resolves custom-link URLs by key from the global settings. It tries the current locale first and
 * then the default locale, and maps "(libraryName)" to the selected library identifier, with a
 * suffix for demo or staging. The list of custom links comes from stored gateway data.
 */
package app.search

import app.config.AppEnvironment
import app.library.MobileAppCustomLink
import app.library2.LocalizationKey
import app.library2.SharedPreferencesLocaleProvider
import app.prefs.AccountPreferences
import app.text.format
import dagger.Lazy
import javax.inject.Inject

class LinkProvider @Inject constructor(
  private val globalSettingsProvider: GlobalSettingsProvider,
  private val sharedPreferenceStorage: AccountPreferences,
  private val localeProvider: SharedPreferencesLocaleProvider,
  private val configHolder: Lazy<AccountPreferences>
) : CustomLinkProvider {

  private val defaultLocale = LocalizationKey.DEFAULT_LOCALE.key

  override fun getCustomLinks(): List<MobileAppCustomLink>? {
    return sharedPreferenceStorage.libraryGatewayData?.customLinks
  }

  override fun getLinkUrl(key: String): String? {
    // The sequence is lazy. Settings are read for the default locale only when the current locale
    // is null or has no URL for the key.
    val locales = arrayOf(localeProvider.locale?.toLanguageTag(), defaultLocale)
    return locales.asSequence()
      .map { locale ->
        locale?.let {
          val globalSettings = globalSettingsProvider.getSettings()?.globalSettings

          val selectedLibraryId = configHolder.get()
            .selectedLibraryIdentifier
            .orEmpty()
          val linkUrl = globalSettings
            ?.get(it)?.targets
            ?.get(key)?.url
            ?.let { link ->
              when (sharedPreferenceStorage.selectedEnvironment) {
                // For identifier "lib", DEMO maps "(libraryName)" to "lib.demo", STAGING to
                // "lib.stage", and any other environment to "lib". A missing identifier becomes
                // empty, giving ".demo" in DEMO.
                AppEnvironment.DEMO -> link
                  .format(mapOf("(libraryName)" to "$selectedLibraryId.demo"))
                AppEnvironment.STAGING -> link
                  .format(mapOf("(libraryName)" to "$selectedLibraryId.stage"))
                else -> link
                  .format(mapOf("(libraryName)" to selectedLibraryId))
              }
            }
          linkUrl
        }
      }.filterNotNull()
      .firstOrNull()
  }
}
