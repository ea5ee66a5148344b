/*
 * Supplies the checkout help screen's texts: each public Lazy field runs its lambda object, given
 * this view model, on first read. The StringsDataSource members are forwarded one by one to the
 * injected StringProvider. The DismissMessageProvider members come from DismissMessageProviderImpl
 * through Kotlin class delegation, so this class declares none of them itself.
 */
package com.selsanex.ui.fragments.checkout.solvonia.help

import androidx.lifecycle.ViewModel
import app.library4.AppConfig as BranchListProvider
import app.library4.BranchListProviderImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import s4.checkouthelp.CheckoutHelpImageTextLambda
import s4.checkouthelp.CheckoutHelpInstructionsLambda
import s4.checkouthelp.CheckoutHelpLocalizedMessagesLambda
import s4.checkouthelp.CheckoutHelpTitleLambda
import s4.checkouthelp.CheckoutTabNotFoundTitleLambda
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.search.PluralCategory
import app.search.StringProvider
import app.search.StringResolver as StringsDataSource

@HiltViewModel
class CheckoutHelpViewModel @Inject constructor(
    dismissLabels: DismissMessageProviderImpl,
    stringProvider: StringProvider,
    repository: BranchListProviderImpl
) : ViewModel(),
    StringsDataSource,
    DismissMessageProvider
by dismissLabels {

    val translator: StringsDataSource = stringProvider
    val repositoryBranchList: BranchListProvider = repository
    // @JvmField exposes each Lazy as a public field with no getter, and readers get the text
    // through its value, computed only once.
    @JvmField val headerText = lazy(CheckoutTabNotFoundTitleLambda(this))
    @JvmField val bodyText = lazy(CheckoutHelpLocalizedMessagesLambda(this))
    @JvmField val footerText = lazy(CheckoutHelpTitleLambda(this))
    @JvmField val closeText = lazy(CheckoutHelpInstructionsLambda(this))
    @JvmField val actionText = lazy(CheckoutHelpImageTextLambda(this))
    // A missing key gives the provider's placeholder text.
    override fun getString(key: String): String {
        return translator.getString(key)
    }

    // Forwards unchanged, so a null from the provider passes straight through to the caller.
    override fun getQuantityString(hashMap: HashMap<PluralCategory, String>, n: Int): String? {
        return translator.getQuantityString(hashMap, n)
    }

    // The fallback is passed along as it is; whether it is used is up to the provider.
    override fun getStringOrDefault(key: String, fallbackValue: String): String? {
        return translator.getStringOrDefault(key, fallbackValue)
    }

    override val loadingAccessibilityLabel: String?
        get() = translator.loadingAccessibilityLabel

    override val fullName: String
        get() = translator.fullName

}
