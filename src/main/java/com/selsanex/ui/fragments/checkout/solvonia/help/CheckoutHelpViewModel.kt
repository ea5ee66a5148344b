package com.selsanex.ui.fragments.checkout.solvonia.help

import androidx.lifecycle.ViewModel
import branches.BranchListProvider
import branches.BranchListProviderImpl
import s4.checkouthelp.CheckoutHelpImageTextLambda
import s4.checkouthelp.CheckoutHelpInstructionsLambda
import s4.checkouthelp.CheckoutHelpLocalizedMessagesLambda
import s4.checkouthelp.CheckoutHelpTitleLambda
import s4.checkouthelp.CheckoutTabNotFoundTitleLambda
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.search.PluralCategory
import app.search.StringProvider
import strings.StringsDataSource

/**
 * Supplies the help screen's strings. Dismiss labels are delegated to dismissLabels, and
 * StringsDataSource calls are forwarded one by one to the string provider.
 */
class CheckoutHelpViewModel(
    dismissLabels: DismissMessageProviderImpl,
    stringProvider: StringProvider,
    repository: BranchListProviderImpl
) : ViewModel(),
    StringsDataSource,
    DismissMessageProvider
by dismissLabels {

    val translator: StringsDataSource = stringProvider
    val repositoryBranchList: BranchListProvider = repository
    // Each text is lazy and receives this view model as its StringsDataSource. It is looked up on
    // first read, so it follows whatever translator returns at that moment.
    private val headerText by lazy(CheckoutTabNotFoundTitleLambda(this))
    private val bodyText by lazy(CheckoutHelpLocalizedMessagesLambda(this))
    private val footerText by lazy(CheckoutHelpTitleLambda(this))
    private val closeText by lazy(CheckoutHelpInstructionsLambda(this))
    private val actionText by lazy(CheckoutHelpImageTextLambda(this))
    // May return null when the key is missing. Use getStringOrDefault where a value that is never
    // null is needed.
    override fun getString(key: String): String? {
        return translator.getString(key)
    }

    // The plural form is chosen by translator from n and the categories in hashMap. This method
    // adds no rule of its own.
    override fun getQuantityString(hashMap: HashMap<PluralCategory, String>, n: Int): String? {
        return translator.getQuantityString(hashMap, n)
    }

    override fun getStringOrDefault(key: String, fallbackValue: String): String {
        return translator.getStringOrDefault(key, fallbackValue)
    }

    override fun getLoadingAccessibilityLabel(): String? {
        return translator.getLoadingAccessibilityLabel()
    }

    override fun getLanguageCode(): String? {
        return translator.getLanguageCode()
    }

}
