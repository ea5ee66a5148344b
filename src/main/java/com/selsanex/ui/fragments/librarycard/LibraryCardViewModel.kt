package com.selsanex.ui.fragments.librarycard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.hilt.fragments.AccountSwitchMode
import app.hilt.fragments.AddCardLabel
import app.hilt.fragments.CardActivatedMessage
import app.hilt.fragments.CardTitleText
import app.hilt.fragments.ForcedRemoveCardLabel
import app.hilt.fragments.LibraryCardBrandingProvider
import app.hilt.fragments.LogoutLabel
import app.hilt.fragments.MultipleAccountsLabel
import app.hilt.fragments.RemoveCardSuccessText
import app.library2.LibraryCardStrings
import app.library2.SettingsStrings
import app.library4.AppConfig
import app.library4.LogoutUseCase
import app.messages.DialogMessage
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.search.FeatureFlagProvider
import app.search.StringResolver
import app.session.UserSessionManager
import app.snackbar.SnackbarMessage
import com.selsanex.database.entities.LibraryCard
import com.selsanex.network.apicalls.login.NavigationTransition
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.api.CardState
import storage.CardsStorageImpl
import tuples.ValuePair

/**
 * The stored library cards of the device (one per account added), which of them is in use, and
 * switching or removing them. Shared by the card pages of the card screen; the shelves, borrowing
 * and web view screens use it for their account pickers.
 */
@HiltViewModel
class LibraryCardViewModel @Inject constructor(
    strings: StringResolver,
    @JvmField val cardsStorage: CardsStorageImpl,
    private val userSessionManager: UserSessionManager,
    @JvmField val logoutUseCase: LogoutUseCase,
    @JvmField val featureChecker: FeatureFlagProvider,
    @JvmField val config: AppConfig,
) : ViewModel(), DismissMessageProvider by DismissMessageProviderImpl(strings) {
    /**
     * Both names refer to the same resolver.
     */
    val stringResolver: StringResolver = strings
    val delegate: StringResolver = strings

    /**
     * The only writable source; cards and libraryCards are read-only views of this same LiveData.
     */
    @JvmField val mutableCards = MutableLiveData<List<LibraryCard>>()
    @JvmField val cards: LiveData<List<LibraryCard>> = mutableCards
    val libraryCards: LiveData<List<LibraryCard>> = mutableCards
    /**
     * The card flagged isDefault, or null when no loaded card has the flag.
     */
    val selectedCard = MutableLiveData<LibraryCard?>()
    /** The card layout of a page is shown once the cards are loaded. */
    @JvmField val selectedLive: LiveData<Boolean> = mutableCards.map { it.isNotEmpty() }
    /** The landscape card layout reads it the other way round (hidden while true). */
    @JvmField val isDefault: LiveData<Boolean> = selectedLive.map { !it }

    val errorMessage = MutableLiveData<String?>()
    val isLoggedOut = MutableLiveData(false)
    val lookupCard = MutableLiveData<LibraryCard?>()
    val lookupErrorMessage = MutableLiveData<String?>()
    @JvmField val isOffline = MutableLiveData(false)
    @JvmField val isLoading = MutableLiveData(false)

    /** Set by a switch, read (and cleared) by the card screen when it resumes. */
    var isCardSwitched = false
    var wasResumed = false

    /** (switched, how): a finished switch, for the switch messages. */
    val accountSwitched = MutableLiveData<ValuePair<Boolean, AccountSwitchMode>>()
    /**
     * Set true on each successful switch; nothing here sets it back.
     */
    @JvmField val cardChanged = MutableLiveData(false)
    val cardEvent = MutableLiveData<CardEvent>()

    /**
     * Each text is computed on first access, not during construction.
     */
    @JvmField val title = lazy(CardTitleText(this))
    @JvmField val cardNumberText = lazy(AddCardLabel(this))
    @JvmField val barcodeText = lazy(LogoutLabel(this))
    @JvmField val showMoreButton = lazy(MultipleAccountsLabel(this))
    val branding = lazy(LibraryCardBrandingProvider(this))
    /**
     * All three switch messages come from the same provider.
     */
    @JvmField val manualSwitchMessage = lazy(CardActivatedMessage(this))
    @JvmField val defaultSwitchMessage = lazy(CardActivatedMessage(this))
    @JvmField val cardChangedMessage = lazy(CardActivatedMessage(this))

    sealed class CardEvent {
        /** Another screen asks to switch to [card]; [message] is the confirmation dialog. */
        class ForcedSwitchEvent(@JvmField val card: LibraryCard, @JvmField val message: DialogMessage) : CardEvent()
        class ShowSnackbarEvent(@JvmField val result: SnackbarMessage) : CardEvent()
    }

    init {
        // The load runs in viewModelScope. Until it finishes, mutableCards is null and
        // selectedLive emits nothing.
        reloadCards()
    }

    private fun reloadCards() {
        viewModelScope.launch {
            val all = cardsStorage.getAllCards()
            mutableCards.value = all
            selectedCard.value = all.firstOrNull { it.isDefault }
        }
    }

    /** A card picked in another screen's account picker: asks to switch to it. */
    fun selectCard(card: LibraryCard) {
        // Picking the card already in use shows no dialog.
        if (card.isDefault) return
        cardEvent.value = CardEvent.ForcedSwitchEvent(card, DialogMessage(stringResolver.getString(SettingsStrings.SWITCH_CARDS.key),
            card.fullName, stringResolver.getString(LibraryCardStrings.USE_CARD.key), stringResolver.getString(SettingsStrings.CANCEL.key)))
    }

    /**
     * A switch started from the card pages.
     */
    fun useCard(card: LibraryCard) = switchCard(card, AccountSwitchMode.MANUAL)

    /**
     * Logs in again with the card's saved credentials; the card becomes the one in use. A card
     * whose credentials no longer work is removed.
     */
    fun switchCard(card: LibraryCard, actionSource: AccountSwitchMode) {
        // Switching to the card in use does nothing, and the loading state is never raised.
        if (card.isDefault) return
        // Raised before the login starts and cleared after it, whatever the outcome.
        isLoading.value = true
        viewModelScope.launch {
            val state = userSessionManager.login(card.usernameKey, card.passwordKey, NavigationTransition.NONE)
            isLoading.value = false
            if (state is CardState.Success) {
                // The cards are changed in place, so the new list holds the same objects. The
                // previous default is unflagged and written back to storage.
                val all = mutableCards.value.orEmpty().map {
                    // Cards are matched by barcode, not by object identity.
                    if (it.isDefault && it.barcode != card.barcode) {
                        it.isDefault = false
                        cardsStorage.updateCardStatus(it)
                    }
                    if (it.barcode == card.barcode) it.isDefault = true
                    it
                }
                mutableCards.value = all
                selectedCard.value = all.firstOrNull { it.isDefault }
                isCardSwitched = true
                cardChanged.value = true
                accountSwitched.value = ValuePair(true, actionSource)
            } else if (state is CardState.CardAddingError &&
                state.value.descriptionKey == LibraryCardStrings.SWITCH_CARD_INVALID_CREDENTIALS_ERROR.key) {
                // Only the invalid-credentials error removes the card. Other adding errors show
                // their text, and any other state leaves everything as it was.
                cardsStorage.deleteCard(card)
                mutableCards.value = mutableCards.value.orEmpty().filter { it.barcode != card.barcode }
                errorMessage.value = ForcedRemoveCardLabel(this@LibraryCardViewModel)()
            } else if (state is CardState.CardAddingError) {
                errorMessage.value = state.value.localizeDescription(stringResolver)
            }
        }
    }

    /** Removes a card that is not in use (the card pages refuse the one in use). */
    fun removeCard(card: LibraryCard, actionSource: AccountSwitchMode) {
        // The card in use is never removed.
        if (card.isDefault) return
        cardsStorage.deleteCard(card)
        mutableCards.value = mutableCards.value.orEmpty().filter { it.barcode != card.barcode }
        // The confirmation goes out through errorMessage, the same channel that carries switch
        // errors.
        errorMessage.value = RemoveCardSuccessText(this)()
    }
}

/** The lookup hands the found card's holder to the add-card screen. */
val LibraryCard.accountOwnerName: String get() = fullName
