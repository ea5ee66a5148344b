package com.selsanex.ui.fragments.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.BranchListProvider
import common.BranchListProviderImpl
import app.search.StringProvider
import app.search.StringResolver
import app.library2.CheckoutStrings

/**
 * Holds the finish-screen text; checkoutSession is kept as its BranchListProvider interface.
 */
class FinishCheckoutViewModel(
    stringProvider: StringProvider,
    checkoutSession: BranchListProviderImpl
) : ViewModel(), StringResolver by stringProvider {

    private val checkoutSession: BranchListProvider = checkoutSession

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
    private val headerText = MutableLiveData("")
    val headerTextView = headerText
    //endregion

}
