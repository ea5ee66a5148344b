/*
 * Supplies the library name and the fixed labels for the manual barcode entry screen. Each label
 * is a Lazy object resolved through the delegated StringResolver on its first read and reused
 * afterwards.
 */
package com.selsanex.ui.fragments.checkout

import androidx.lifecycle.ViewModel
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.search.StringProvider
import app.search.StringResolver
import app.library2.CheckoutStrings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ManualCheckoutViewModel @Inject constructor(
    stringProvider: StringProvider,
    dismissDelegate: DismissMessageProviderImpl
) : ViewModel(), StringResolver by stringProvider,
    DismissMessageProvider by dismissDelegate{

    /**
     * This reads fullName on every call instead of caching it.
     */
    fun libraryName(): String = fullName

    //start region private vars
    @JvmField val manualCodeHintText = lazy {
        getString(
            CheckoutStrings.CHECKOUT_MANUAL_HINT_TEXT.getKey()
        )
    }

    /**
     * This is read through .value by the screen. The label is looked up once and then kept.
     */
    @JvmField val manualSubmitLabel = lazy {
        getString(
            CheckoutStrings.CHECKOUT_MANUAL_LABEL.getKey()
        )
    }

    @JvmField val manualTitle = lazy {
        getString(
            CheckoutStrings.CHECKOUT_KEYBOARD_HINT.getKey()
        )
    }

    //endregion
}
