/*
 * Reports whether the multiple-accounts feature flag is on, passing the provider's nullable answer
 * through unchanged.
 */
package app.settings.webview

import app.search.AccountFeature
import app.search.FeatureFlagProvider
import kotlin.jvm.functions.Function0

class MultipleAccountsProvider(private val accountSwitcher: FeatureFlagProvider) :
    Function0<Boolean?> {
    override fun invoke(): Boolean? {
       return accountSwitcher.isEnabled(AccountFeature.MULTIPLE_ACCOUNTS)
    }
}
