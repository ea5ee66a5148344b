/*
 * Works out the success screen's texts once, when the view model is built. Each provider receives
 * this view model, and each text is held in a LiveData that never changes. resolveText() turns a
 * forgot-password key into text for the current login type. The "from" argument is kept so that
 * dismissing returns to the right flow.
 */
package com.selsanex.ui.fragments.onboarding.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.library.Branding
import app.library.LibraryInformation
import app.library2.ForgotPasswordKey
import app.library4.AppConfig
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.password.formatWithPasswordType
import app.search.LoginTypeSource
import app.search.StringResolver
import com.selsanex.network.apicalls.login.NavigationTransition
import dagger.hilt.android.lifecycle.HiltViewModel
import forgotpassword.ForgotPasswordSuccessBackLabelProvider
import forgotpassword.ForgotPasswordSuccessBrandingProvider
import forgotpassword.ForgotPasswordSuccessInstructionsProvider
import forgotpassword.ForgotPasswordSuccessMessageTitleProvider
import forgotpassword.ForgotPasswordSuccessScreenTitleProvider
import javax.inject.Inject

/**
 * The texts of the screen shown once a reset e-mail is requested; "from" (the screen's argument)
 * picks where its button leads back to.
 */
@HiltViewModel
class ForgotPasswordSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val stringsDataSource: StringResolver,
    private val loginTypeSource: LoginTypeSource,
    appConfig: AppConfig,
    dismissMessageProvider: DismissMessageProviderImpl
) : ViewModel(), DismissMessageProvider by dismissMessageProvider {

    /**
     * With no argument, the flow counts as onboarding.
     */
    val navigationTransition: NavigationTransition =
        savedStateHandle.get<NavigationTransition>("from") ?: NavigationTransition.FROM_ONBOARDING

    /**
     * Holds the cached information as it was when the screen opened; it is never refreshed here.
     */
    val libraryInformationSource: LiveData<LibraryInformation?> = MutableLiveData(appConfig.getCachedInfo())

    /**
     * The providers run during construction, so each text is fixed for the life of the view model.
     */
    @JvmField
    val toolbarTitleLive: LiveData<String> = MutableLiveData(ForgotPasswordSuccessScreenTitleProvider(this)())
    @JvmField
    val titleLive: LiveData<String> = MutableLiveData(ForgotPasswordSuccessMessageTitleProvider(this)())
    @JvmField
    val subtitleLive: LiveData<String> = MutableLiveData(ForgotPasswordSuccessInstructionsProvider(this)())
    @JvmField
    val buttonTextLive: LiveData<String> = MutableLiveData(ForgotPasswordSuccessBackLabelProvider(this)())
    @JvmField
    val brandingLive: LiveData<Branding?> = MutableLiveData(ForgotPasswordSuccessBrandingProvider(this)())

    companion object {
        /**
         * The text of a forgot-password key for the library's login type (PIN or password).
         */
        fun resolveText(viewModel: ForgotPasswordSuccessViewModel, key: ForgotPasswordKey): String =
            viewModel.stringsDataSource.formatWithPasswordType(key.key, viewModel.loginTypeSource.loginType)
    }
}
