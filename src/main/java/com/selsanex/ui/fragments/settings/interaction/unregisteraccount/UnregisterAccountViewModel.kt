/*
 * Backs the account-deletion screen. It extends BaseViewModel for the signed-in card's avatar data
 * and forwards StringResolver and DismissMessageProvider calls to the injected stringResolver and
 * uiMessageDispatcher. Its labels are built once from lazily created providers. Property
 * initializers and init blocks run in declaration order, so the second init block can read
 * isMultipleAccounts only because it is declared above it. When isMultipleAccounts is true, that
 * block loads the avatar and launches LoadUserInfoCoroutine on viewModelScope, which is cancelled
 * when the view model is cleared.
 */
package com.selsanex.ui.fragments.settings.interaction.unregisteraccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.UnregisterAccountManager
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.fragments.AccountSubtitleProvider
import app.fragments.ConfirmationDialogProvider
import app.fragments.InitialProvider
import app.fragments.LoadUserInfoCoroutine
import app.fragments.MessageProvider
import app.fragments.MultipleAccountsTextProvider as MultipleAccountsCheck
import app.fragments.MultipleAccountsTextProvider
import app.fragments.PrivacyTextProvider
import app.fragments.QuestionTextProvider
import app.fragments.TitleProvider
import app.fragments.UserNameProvider
import storage.CardsStorage
import storage.CardsStorageImpl
import app.prefs.AccountPreferences
import app.search.FeatureFlagProvider
import app.search.StringProvider
import app.search.StringResolver
import app.session.UserSessionManager
import app.settings.items.UnregisterState
import app.library4.ShimmerState as LoadState
import app.fragments.ButtonTextProvider
import app.unregister.UnregisterAccountManagerImpl
import com.selsanex.ui.fragments.shared.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UnregisterAccountViewModel @Inject constructor(
    private val sharedPreferenceStorage: AccountPreferences,
    val stringResolver: StringProvider,
    uiMessageDispatcher: DismissMessageProviderImpl,
    val userSessionManager: UserSessionManager,
    unregisterAccountManager: UnregisterAccountManagerImpl,
    cardsStorage: CardsStorageImpl,
    private val featureFlagProvider: FeatureFlagProvider
) : BaseViewModel(cardsStorage, stringResolver, sharedPreferenceStorage), StringResolver by stringResolver, DismissMessageProvider by uiMessageDispatcher {

    /**
     * Stored as the interface type; manager exposes this same instance without a setter.
     */
    private val unregisterAccountManager: UnregisterAccountManager = unregisterAccountManager
    /**
     * This is the same instance BaseViewModel keeps privately, exposed publicly here.
     */
    val cardsStorage: CardsStorage = cardsStorage

    val manager: UnregisterAccountManager get() = unregisterAccountManager

    val featureFlags: FeatureFlagProvider get() = featureFlagProvider

    /** The signed-in card, whose number the user retypes to confirm. */
    val cardInput = CardInput(sharedPreferenceStorage)

    private val mutableLoadState = MutableLiveData<LoadState<Boolean>>()

    init {
        // The load state starts as Idle before any observer can attach.
        mutableLoadState.value = LoadState.Idle
    }

    /**
     * isLoading and unregistered both point at this one LiveData. A value set for either reaches
     * observers of both, including the fragment's OnboardingFlagObserver.
     */
    private val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading = mutableIsLoading

    /** Set once the account is deleted (and logged out: MainActivity leaves for onboarding, which says so). */
    val unregistered = mutableIsLoading

    val shimmerState = mutableLoadState

    private val mutableUnregisterState = MutableLiveData<UnregisterState>()
    val unregisterState = mutableUnregisterState

    /**
     * unregisterState and state are the same LiveData; clearState resets it to null, and observers
     * receive that null.
     */
    @JvmField
    val state = mutableUnregisterState

    /**
     * Each provider runs on first read with this view model as its argument, and its result is
     * then cached; the labels below force most of them during construction.
     */
    val titleProvider by lazy(TitleProvider(this))
    val questionTextProvider by lazy(QuestionTextProvider(this))
    val privacyTextProvider by lazy(PrivacyTextProvider(this))
    val confirmationDialogProvider by lazy(ConfirmationDialogProvider(this))
    val messageProvider by lazy(MessageProvider(this))
    private val isMultipleAccounts by lazy(MultipleAccountsCheck(this))
    private val initialProvider by lazy(InitialProvider(this))
    private val accountSubtitleProvider by lazy(AccountSubtitleProvider(this))
    private val userNameProvider by lazy(UserNameProvider(this))
    val multipleAccountsTextProvider by lazy(MultipleAccountsTextProvider(this))
    val confirmationDialog get() = confirmationDialogProvider

    /**
     * Each label holds the value its provider gave at construction, and nothing in this class
     * posts a new one.
     */
    @JvmField val toolbarTitle: LiveData<String> = MutableLiveData(titleProvider)
    @JvmField val headerLabel: LiveData<String> = MutableLiveData(questionTextProvider)
    @JvmField val footerLabel: LiveData<String> = MutableLiveData(messageProvider)
    /**
     * ButtonTextProvider is invoked directly rather than through a cached lazy.
     */
    @JvmField val primaryLabel: LiveData<String> = MutableLiveData(ButtonTextProvider(this).invoke())
    @JvmField val secondaryLabel: LiveData<String> = MutableLiveData(privacyTextProvider)
    /**
     * The same provider class also backs isMultipleAccounts, but through a separate lazy, so it is
     * evaluated separately for this flag.
     */
    @JvmField val cardVisible: LiveData<Boolean> = MutableLiveData(multipleAccountsTextProvider)

    private val mutableMessage = MutableLiveData<String>()
    val message = mutableMessage
    val errorMessage = mutableMessage

    init {
        if (isMultipleAccounts) {
            loadAvatarStyle()
            viewModelScope.launch { LoadUserInfoCoroutine(this@UnregisterAccountViewModel).load() }
        }
    }

    /**
     * Returns an empty string when no library gateway data or full name is stored.
     */
    fun libraryName(): String = sharedPreferenceStorage.libraryGatewayData?.fullName.orEmpty()

    /** The typed number confirms only when it is the signed-in card's. */
    fun isValidBarcode(input: String?): Boolean = !input.isNullOrBlank() && input.trim() == cardInput.barcode()

    fun clearState() {
        state.value = null
    }
}

/**
 * The signed-in card's holder name and number, as the preferences keep them.
 */
class CardInput(private val preferences: AccountPreferences) {
    /**
     * Reads the name that loadAvatarStyle writes back when the card has no avatar URL.
     */
    fun displayName(): String? = preferences.userDisplayName

    /**
     * isValidBarcode trims the typed input and compares it with this value. For example, " 1234 "
     * matches a stored "1234", while a null stored barcode matches no input.
     */
    fun barcode(): String? = preferences.accountBarcode
}
