package com.selsanex.ui.fragments.onboarding.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.AppConfig
import common.Event
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.library2.ForgotPasswordKey
import forgotpassword.ForgotPasswordBarcodeLabelProvider
import forgotpassword.ForgotPasswordBrandingProvider
import forgotpassword.ForgotPasswordInstructionsProvider
import forgotpassword.ForgotPasswordResetButtonTextProvider
import forgotpassword.ForgotPasswordStatus
import forgotpassword.ForgotPasswordTitleProvider
import formatting.formatWithPasswordType
import app.search.LoginTypeSource
import providers.StringsDataSource
import network.api.PasswordRepository
import widgets.Message

/**
 * Exposes read-only LiveData over private mutable holders, so only this view model can post
 * loading, message and result values.
 */
class ForgotPasswordViewModel(
    private val repository: StringsDataSource,
    private val userSession: PasswordRepository,
    private val settings: LoginTypeSource,
    delegate: DismissMessageProviderImpl,
    private val preferences: AppConfig
) : ViewModel(), DismissMessageProvider by delegate {

    /**
     * Starts false, so an observer bound before any request sees the idle state rather than null.
     */
    private val isLoading = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = isLoading

    private val messageData = MutableLiveData<Message>()
    val message: LiveData<Message> = messageData

    /**
     * Wrapped in Event so a status is handled once; a configuration change that re-delivers the
     * last value does not repeat navigation.
     */
    private val resultState = MutableLiveData<Event<ForgotPasswordStatus>>()
    val result: LiveData<Event<ForgotPasswordStatus>> = resultState

    /**
     * Each provider receives this view model and runs only on first access, after the constructor
     * has finished.
     */
    val lazyEmail = lazy(ForgotPasswordBrandingProvider(this))
    val lazyPassword = lazy(ForgotPasswordTitleProvider(this))
    val lazyBarcode = lazy(ForgotPasswordInstructionsProvider(this))
    val lazyPin = lazy(ForgotPasswordBarcodeLabelProvider(this))
    val lazyMessage = lazy(ForgotPasswordResetButtonTextProvider(this))

    /**
     * The same key yields different text depending on the current login type, so the wording
     * follows whichever credential the library uses.
     */
    fun resolveErrorMessage(key: ForgotPasswordKey): String {
        return repository.formatWithPasswordType(key.key, settings.loginType)
    }
}
