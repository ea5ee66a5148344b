/*
 * Resolves localized strings by key from the global settings. It tries the current locale's tag
 * and then the default locale, and falls back to a caller value or a marked placeholder. Plural
 * strings pick a template key by count category and receive the formatted count as "count". The
 * full name comes from stored gateway data and is empty when absent.
 */
package app.search

import app.library2.CommonStrings
import app.library2.LocalizationKey
import app.library2.SharedPreferencesLocaleProvider
import app.prefs.AccountPreferences
import app.text.formatTemplate
import javax.inject.Inject

class StringProvider @Inject constructor(
  private val globalSettingsProvider: GlobalSettingsProvider,
  private val sharedPreferenceStorage: AccountPreferences,
  private val localeProvider: SharedPreferencesLocaleProvider
) : StringResolver {
  private val defaultLocale = LocalizationKey.DEFAULT_LOCALE.key

  /**
   * A missing key returns the key with four question marks on each side, for example
   * "????title????" for "title".
   */
  override fun getString(key: String): String = getStringOrDefault(key, "????$key????")

  override fun getQuantityString(hashMap: HashMap<PluralCategory, String>, count: Int): String {
    // Counts other than 0 and 1 use OTHER; if the map lacks that category, the key looked up is
    // "null".
    val quantityMap = getString(hashMap[PluralCategory.getMap()[count] ?: PluralCategory.OTHER].toString())
    return formatTemplate(quantityMap, mapOf("count" to formatNumber(count, localeProvider)))
  }

  override fun getStringOrDefault(key: String, fallbackValue: String): String {
    // The sequence stops at the first locale that has the key, so the default locale is consulted
    // only when needed.
    val locales = arrayOf(localeProvider.locale?.toLanguageTag(), defaultLocale)
    return locales.asSequence()
      .map { locale ->
        locale?.let {
          val globalSettings =
            globalSettingsProvider.getSettings()?.globalSettings
          globalSettings?.get(locale)?.strings?.get(key)
        }
      }.filterNotNull()
      .firstOrNull() ?: fallbackValue
  }

  override val loadingAccessibilityLabel
    get() = getString(CommonStrings.LOADING_ACCESSIBILITY_LABEL.key)

  override val fullName
    get() = sharedPreferenceStorage.libraryGatewayData?.fullName.orEmpty()
}
