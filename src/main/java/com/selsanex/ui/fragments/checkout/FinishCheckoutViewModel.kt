/*
 * Supplies the texts shown on the finish-checkout screen. The header is a MutableLiveData that
 * starts empty and is published under three names, all pointing to the same object. The branding
 * and button texts are Lazy objects built from providers that receive this view model, so each one
 * resolves on the first read of .value and is then reused.
 */
package com.selsanex.ui.fragments.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.library4.AppConfig as BranchListProvider
import app.library4.BranchListProviderImpl
import app.checkout.CheckoutItemsTextProvider
import app.checkout.DoneLabelSupplier
import app.checkout.FinishBrandingSupplier
import app.checkout.FinishHeadingProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.search.StringProvider
import app.search.StringResolver
import app.library2.CheckoutStrings

@HiltViewModel
class FinishCheckoutViewModel @Inject constructor(
    stringProvider: StringProvider,
    checkoutSession: BranchListProviderImpl
) : ViewModel(), StringResolver by stringProvider {

    /**
     * The injected implementation is published under the BranchListProvider type. This class
     * itself never reads it.
     */
    val checkoutSession: BranchListProvider = checkoutSession

    //start region private vars
    private val finishTitle: String by lazy {
        getString(
            CheckoutStrings.CHECKOUT_FINISH_TITLE.getKey()
        )
    }

    private val finishMessage: String by lazy {
        getString(
            CheckoutStrings.CHECKOUT_FINISH_MESSAGE.getKey()
        )
    }

    private val finishButtonLabel: String by lazy {
        getString(
            CheckoutStrings.CHECKOUT_FINISH_BUTTON.getKey()
        )
    }

    private val finishHint: String by lazy {
        getString(CheckoutStrings.CHECKOUT_FINISH_HINT.getKey())
    }

    //endregion

    //start region observable objects
    @JvmField val headerText = MutableLiveData("")
    /**
     * Both names refer to headerText itself, so a value set through any of the three reaches every
     * observer.
     */
    val headerTextView = headerText
    val headerTextState = headerText
    /**
     * Each provider receives this view model. Its result is computed on the first read of .value
     * and then kept.
     */
    @JvmField val branding = lazy(FinishBrandingSupplier(this))
    @JvmField val buttonText = lazy(DoneLabelSupplier(this))
    @JvmField val secondaryButtonText = lazy(CheckoutItemsTextProvider(this))
    @JvmField val messageText = lazy(FinishHeadingProvider(this))
    //endregion

}
