/*
 * Returns a Boolean, not text: whether the multiple-accounts feature flag is enabled, checked
 * again on every call.
 */
package app.fragments

import app.search.AccountFeature
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountViewModel
import kotlin.jvm.internal.Lambda

internal class MultipleAccountsTextProvider(private val model: UnregisterAccountViewModel) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean = model.featureFlags.isEnabled(AccountFeature.MULTIPLE_ACCOUNTS)
}
