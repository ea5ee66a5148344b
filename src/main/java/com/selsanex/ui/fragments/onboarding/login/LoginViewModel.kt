package com.selsanex.ui.fragments.onboarding.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selsanex.network.apicalls.login.NavigationTransition
import common.AppConfig
import common.Event
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.logging.CrashlyticsLogger
import login.onboarding.BarcodeAccessibilityText
import login.BarcodeProvider
import login.onboarding.BrandingProvider
import login.EmailProvider
import login.onboarding.ForgotPasswordText
import login.onboarding.LoginNavigation
import login.LoginProvider
import login.MessageProvider
import login.PasswordProvider
import login.PinProvider
import app.search.LoginTypeSource
import providers.StringsDataSource
import app.session.UserSessionManager
import widgets.Message

class LoginViewModel(
    private val repository: StringsDataSource,
    private val userSessionManager: UserSessionManager,
    private val settings: LoginTypeSource,
    delegate: DismissMessageProviderImpl,
    private val preferences: AppConfig,
    private val tokenSource: CrashlyticsLogger
) : ViewModel(), DismissMessageProvider by delegate {

    /**
     * Defaults to the onboarding flow; LoginFragment replaces it from its navigation arguments
     * when the view is created.
     */
    var from = NavigationTransition.FROM_ONBOARDING

    /**
     * Providers are lazy so that the strings and login type are read only when the layout first
     * binds to them.
     */
    val lazyLibraryCard = lazy(BrandingProvider(this))
    val lazyPin = lazy(PinProvider(this))
    val lazyPassword = lazy(PasswordProvider(this))
    val lazyBarcode = lazy(BarcodeProvider(this))
    val lazyEmail = lazy(EmailProvider(this))
    val lazyValidation = lazy(ForgotPasswordText(this))
    val lazyLogin = lazy(LoginProvider(this))
    val lazyNavigation = lazy(BarcodeAccessibilityText(this))
    val lazyMessage = lazy(MessageProvider(this))

    private val isLoading = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = isLoading

    private val messageData = MutableLiveData<Message>()
    val message: LiveData<Message> = messageData

    /**
     * Each value is an Event, so a navigation decision is consumed once and does not fire again
     * after rotation.
     */
    private val resultState = MutableLiveData<Event<LoginNavigation>>()
    val result: LiveData<Event<LoginNavigation>> = resultState

}
