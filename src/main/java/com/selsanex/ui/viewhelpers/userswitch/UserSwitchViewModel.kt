/*
 * Loads every stored library card once at creation and feeds that list to two pickers as LiveData.
 * Both lazily built streams derive from libraryCardsLive. One turns the cards into name and
 * barcode pairs. The other picks the card whose barcode equals fullName and lists every barcode.
 * distinctUntilChanged keeps an unchanged result from being emitted again. It applies to the pair
 * list in the first stream and to the built model in the second.
 */
package com.selsanex.ui.viewhelpers.userswitch

import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import kotlin.collections.map
import app.library2.LibraryCardStrings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.selsanex.database.entities.LibraryCard
import storage.CardsStorage
import storage.CardsStorageImpl
import app.search.StringProvider
import app.search.StringResolver
import app.prefs.AccountPreferences
import kotlinx.coroutines.launch
import app.location3.AppHelpers

@HiltViewModel
class UserSwitchViewModel @Inject constructor(
    cardsStorage: CardsStorageImpl,
    preferences: StringProvider,
    sharedPreferenceStorage: AccountPreferences
) :
    ViewModel(),
    StringResolver by preferences {
    private val storage: CardsStorage = cardsStorage
    private val libraryCardsLive: MutableLiveData<List<LibraryCard>> = MutableLiveData<List<LibraryCard>>()
    /**
     * This is the same object as libraryCardsLive, so a value posted through it reaches both
     * pickers.
     */
    val libraryCardsOutput: MutableLiveData<List<LibraryCard>> = this.libraryCardsLive

    val userSwitchLazy by lazy {
        // The block runs once the stream gains an observer, and emitSource forwards every later
        // model from the mapped list.
        liveData<UserSwitch2View.Model> {
            val accounts =
                libraryCardsLive.map { lib -> lib.map { Pair(it.fullName, it.barcode) } }
                    .distinctUntilChanged()
            val config = accounts.map {
                UserSwitch2View.Model(it, fullName)
            }
            emitSource(config)
        }
    }

    val cardSwitchLazy by lazy {
        liveData<AccountSwitchView.Model> {
            emitSource(
                libraryCardsLive.map {
                    val selected: LibraryCard? =
                        it.find { it.barcode == fullName }
                    // Each card needs a barcode here; a null barcode throws when the list is
                    // mapped.
                    AccountSwitchView.Model(
                        selected,
                        it.map { it.barcode!! })
                }.distinctUntilChanged()
            )
        }
    }

    /** The badge of the card in use in the picker's rows. */
    @JvmField val currentUserLabel = lazy { getString(LibraryCardStrings.ACTIVE_USER_CARD_LABEL.key) }

    init {
        AppHelpers.getViewModelCoroutineScope(this).launch {
            // Until this load finishes the list has no value, and neither picker emits anything.
            libraryCardsLive.value = storage.getAllCards()
        }
    }
}
