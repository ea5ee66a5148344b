/*
 * Resolves the texts for the checkout error dialogs. errorType from the saved state picks between
 * the security texts and the general texts, and errorDetails starts from the saved state and can
 * be overwritten by a fragment. All texts are lazy, so each provider runs at most once, on first
 * read.
 */
package com.selsanex.ui.fragments.checkout.error

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.checkout.CheckoutMode
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.search.StringProvider
import app.search.StringResolver
import app.ui.injected.CheckoutDetailTitleProvider
import app.ui.injected.CheckoutErrorMessageProvider
import app.ui.injected.CheckoutErrorTitleProvider
import app.ui.injected.CheckoutSecurityDescriptionProvider
import app.ui.injected.CheckoutSecurityTitleProvider
import app.ui.injected.CheckoutViewErrorTextProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The texts of the checkout error screens: a failed checkout, or (errorType DEACTIVATE_SECURITY)
 * an item whose security tag could not be deactivated; errorDetails holds the server's detail text.
 */
@HiltViewModel
class CheckoutErrorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    stringProvider: StringProvider,
    dismissDelegate: DismissMessageProviderImpl
) : ViewModel(), StringResolver by stringProvider,
    DismissMessageProvider by dismissDelegate {

    val libraryName: String get() = fullName

    /**
     * A missing or unknown errorType gives null, which is not equal to the enum name, so the
     * general texts are used.
     */
    private val isSecurityError =
        savedStateHandle.get<String>("errorType") == CheckoutMode.DEACTIVATE_SECURITY.name

    /**
     * The value starts from the screen arguments and may be null. CheckoutErrorFragment replaces
     * it with the parent's conflict details when those exist.
     */
    val errorDetails = MutableLiveData<String?>(savedStateHandle.get<String>("errorDetails"))

    val title by lazy(CheckoutErrorTitleProvider(this))
    val message by lazy(CheckoutErrorMessageProvider(this))
    val viewErrorText by lazy(CheckoutViewErrorTextProvider(this))
    private val securityTitle by lazy(CheckoutSecurityTitleProvider(this))
    private val securityDescription by lazy(CheckoutSecurityDescriptionProvider(this))

    /** The title of the error details screen. */
    @JvmField val errorBody = lazy(CheckoutDetailTitleProvider(this))

    /**
     * For example, errorType "DEACTIVATE_SECURITY" gives securityTitle, and anything else gives
     * title. getDescription below makes the same choice between the two messages.
     */
    fun getHeading(): String = if (isSecurityError) securityTitle else title

    fun getDescription(): String = if (isSecurityError) securityDescription else message
}
