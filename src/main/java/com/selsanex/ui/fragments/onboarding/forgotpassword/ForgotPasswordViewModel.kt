/*
 * Holds the state of the forgot-password screen: branding and fixed texts computed once during
 * construction, plus loading, message and result LiveData that other code writes through public
 * mutable backing fields. Each display field is seeded from a lazy provider that receives this
 * view model. resolveErrorMessage turns a ForgotPasswordKey into text formatted for the current
 * login type. Calls to DismissMessageProvider members go to the injected
 * DismissMessageProviderImpl.
 */
package com.selsanex.ui.fragments.onboarding.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.library4.AppConfig
import app.library4.Event
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.library.Branding
import app.library2.ForgotPasswordKey
import forgotpassword.ForgotPasswordBarcodeLabelProvider
import forgotpassword.ForgotPasswordBrandingProvider
import forgotpassword.ForgotPasswordInstructionsProvider
import forgotpassword.ForgotPasswordResetButtonTextProvider
import forgotpassword.ForgotPasswordStatus
import forgotpassword.ForgotPasswordTitleProvider
import app.password.formatWithPasswordType
import app.search.LoginTypeSource
import app.search.StringResolver as StringsDataSource
import network.api.PasswordRepository
import app.errors.ErrorMessage as Message
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    val repository: StringsDataSource,
    val userSession: PasswordRepository,
    private val settings: LoginTypeSource,
    delegate: DismissMessageProviderImpl,
    val preferences: AppConfig
) : ViewModel(), DismissMessageProvider by delegate {

    /**
     * Starts false; writers set this MutableLiveData, while observers read loadingState.
     */
    val isLoading = MutableLiveData(false)
    @JvmField
    val loadingState: LiveData<Boolean> = isLoading

    val messageData = MutableLiveData<Message>()
    val message: LiveData<Message> = messageData

    /**
     * Each status is wrapped in an Event, so result carries Event values rather than bare
     * statuses.
     */
    val resultState = MutableLiveData<Event<ForgotPasswordStatus>>()
    val result: LiveData<Event<ForgotPasswordStatus>> = resultState

    /**
     * These lazies must stay above the LiveData fields below, because those initializers read
     * .value during construction. Each provider therefore runs then, exactly once, with this
     * partly built view model. If they were declared later, the lazy fields would still be null at
     * that point.
     */
    val lazyEmail = lazy(ForgotPasswordBrandingProvider(this))
    val lazyPassword = lazy(ForgotPasswordTitleProvider(this))
    val lazyBarcode = lazy(ForgotPasswordInstructionsProvider(this))
    val lazyPin = lazy(ForgotPasswordBarcodeLabelProvider(this))
    val lazyMessage = lazy(ForgotPasswordResetButtonTextProvider(this))

    /**
     * Nothing in this class posts to these five fields after construction, so they keep their
     * initial values.
     */
    @JvmField
    val branding: LiveData<Branding?> = MutableLiveData(lazyEmail.value)
    @JvmField
    val titleText: LiveData<String> = MutableLiveData(lazyPassword.value)
    @JvmField
    val messageText: LiveData<String> = MutableLiveData(lazyBarcode.value)
    @JvmField
    val emailHint: LiveData<String> = MutableLiveData(lazyPin.value)
    @JvmField
    val submitText: LiveData<String> = MutableLiveData(lazyMessage.value)

    /**
     * Reads settings.loginType on every call, so the text follows the login type current when it
     * is called, not the one at construction.
     */
    fun resolveErrorMessage(key: ForgotPasswordKey): String {
        return repository.formatWithPasswordType(key.key, settings.loginType)
    }

    /**
     * A static-style entry point that only forwards to the instance method of the given view
     * model.
     */
    companion object {
        fun resolveErrorMessage(viewModel: ForgotPasswordViewModel, key: ForgotPasswordKey): String =
            viewModel.resolveErrorMessage(key)
    }
}
