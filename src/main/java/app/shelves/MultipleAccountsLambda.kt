/*
 * Reports whether the MULTIPLE_ACCOUNTS feature flag is on, asking the provider each time it runs.
 */
package app.shelves

import app.search.AccountFeature
import app.search.FeatureFlagProvider

class MultipleAccountsLambda(val accountStore: FeatureFlagProvider) :
    Function0<Boolean> {
    override fun invoke(): Boolean =
        accountStore.isEnabled(AccountFeature.MULTIPLE_ACCOUNTS)
}
