/*
 * Chooses PIN when stored gateway data requires a numeric password, and PASSWORD otherwise,
 * including when no data is stored; this is computed once on first read and kept.
 */
package app.search

import app.prefs.AccountPreferences
import javax.inject.Inject

class LoginTypeProvider @Inject constructor(
  private val sharedPreferenceStorage: AccountPreferences
) : LoginTypeSource {
  override val loginType: LoginType by lazy {
    if (sharedPreferenceStorage.libraryGatewayData?.isNumericPasswordRequired == true) {
      LoginType.PIN
    } else {
      LoginType.PASSWORD
    }
  }
}
