package com.selsanex.ui.fragments.checkout

import androidx.lifecycle.ViewModel
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.search.StringProvider
import app.search.StringResolver
import app.library2.CheckoutStrings

/**
 * Exposes the manual-entry strings; the hint reuses the same key CheckoutViewModel uses for
 * barcodeScanHint.
 */
class ManualCheckoutViewModel(
    stringProvider: StringProvider,
    dismissDelegate: DismissMessageProviderImpl
) : ViewModel(), StringResolver by stringProvider,
    DismissMessageProvider by dismissDelegate{

    //start region private vars
    private val manualCodeHintText: String by lazy {
        getString(
            CheckoutStrings.CHECKOUT_MANUAL_HINT_TEXT.getKey()
        )
    }

    private val manualSubmitLabel: String by lazy {
        getString(
            CheckoutStrings.CHECKOUT_MANUAL_LABEL.getKey()
        )
    }

    /**
     * The title is read from the keyboard hint key, the same key CheckoutViewModel uses for
     * checkedOutHint.
     */
    private val manualTitle: String by lazy {
        getString(
            CheckoutStrings.CHECKOUT_KEYBOARD_HINT.getKey()
        )
    }

    //endregion
}
