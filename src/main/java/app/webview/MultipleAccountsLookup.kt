/*
 * Reports whether the MULTIPLE_ACCOUNTS feature is enabled, asking the flag provider again on each
 * call.
 */
package app.webview

import app.search.AccountFeature
import app.search.FeatureFlagProvider

internal class MultipleAccountsLookup(private val accounts: FeatureFlagProvider)
: () -> Boolean {
    override fun invoke(): Boolean {
        return accounts.isEnabled(AccountFeature.MULTIPLE_ACCOUNTS)
    }
}
