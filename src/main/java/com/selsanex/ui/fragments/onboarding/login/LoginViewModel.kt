/*
 * Holds the login screen's state: display texts, branding and an input type computed once during
 * construction from lazy providers that receive this view model. It also holds loading, message
 * and navigation-result LiveData that other code writes through public mutable fields. The
 * fragment sets from using its navigation arguments. The lazy fields must be declared before the
 * LiveData fields, because those read .value as they initialize. DismissMessageProvider calls go
 * to the injected delegate.
 */
package com.selsanex.ui.fragments.onboarding.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selsanex.network.apicalls.login.NavigationTransition
import app.library4.AppConfig
import app.library4.Event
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
import app.search.StringResolver as StringsDataSource
import app.session.UserSessionManager
import app.errors.ErrorMessage as Message
import app.library.Branding
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    val repository: StringsDataSource,
    val userSessionManager: UserSessionManager,
    val settings: LoginTypeSource,
    delegate: DismissMessageProviderImpl,
    val preferences: AppConfig,
    private val tokenSource: CrashlyticsLogger
) : ViewModel(), DismissMessageProvider by delegate {

    /**
     * Keeps this default unless LoginFragment overwrites it from its arguments in onCreateView.
     */
    var from = NavigationTransition.FROM_ONBOARDING

    /**
     * Each provider runs at most once, on the first .value read, and that read happens in the
     * field initializers below.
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

    /**
     * What the layout shows. LoginBinding names the card number field passwordInput and the PIN
     * field emailInput (LoginFragment and UsernameSetter use them so), so passwordLabel and
     * passwordInputType go with the card number and usernameLabel with the PIN.
     */
    @JvmField
    val branding: LiveData<Branding?> = MutableLiveData(lazyLibraryCard.value as Branding?)
    /**
     * title and secondaryButtonLabel both read lazyLogin, so LoginProvider runs once and both
     * fields start with the same string.
     */
    @JvmField
    val title: LiveData<String?> = MutableLiveData(lazyLogin.value)
    @JvmField
    val passwordLabel: LiveData<String?> = MutableLiveData(lazyBarcode.value)
    /**
     * Holds an Int for the field's input type rather than display text.
     */
    @JvmField
    val passwordInputType: LiveData<Int> = MutableLiveData(lazyEmail.value)
    @JvmField
    val usernameLabel: LiveData<String> = MutableLiveData(lazyPassword.value)
    @JvmField
    val primaryButtonLabel: LiveData<String> = MutableLiveData(lazyValidation.value)
    @JvmField
    val secondaryButtonLabel: LiveData<String?> = MutableLiveData(lazyLogin.value)
    @JvmField
    val tertiaryButtonLabel: LiveData<String?> = MutableLiveData(lazyMessage.value)
    @JvmField
    val backButtonLabel: LiveData<String?> = MutableLiveData(lazyNavigation.value)

    /**
     * Writers set isLoading; observers read the read-only loading view.
     */
    val isLoading = MutableLiveData(false)
    @JvmField
    val loading: LiveData<Boolean> = isLoading

    val messageData = MutableLiveData<Message>()
    val message: LiveData<Message> = messageData

    /**
     * Results are wrapped in Event, which LoginFragment observes through Event.EventObserver.
     */
    val resultState = MutableLiveData<Event<LoginNavigation>>()
    val result: LiveData<Event<LoginNavigation>> = resultState

}
