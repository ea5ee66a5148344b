/*
 * Wraps the multiple-accounts feature flag check as a no-argument Boolean function.
 */
package app.borrowing.ui

import app.search.AccountFeature
import app.search.FeatureFlagProvider

class MultipleAccountsFlagProvider(private val featureFlags: FeatureFlagProvider) : () -> Boolean {
    override fun invoke(): Boolean = featureFlags.isEnabled(AccountFeature.MULTIPLE_ACCOUNTS)
}
