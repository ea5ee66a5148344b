/*
 * Reads the message passed as a saved-state argument and builds a formatter from the saved locale
 * or the device default. It computes the title and body text once, at construction, and records
 * the message as read in the account preferences. Nothing here updates these values afterwards.
 */
package com.selsanex.ui.fragments.librarymessage.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.fragment.MessageDisplayTextProvider
import app.fragment.MessageTextProvider
import app.library.ReadMessage
import app.library2.SharedPreferencesLocaleProvider
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.prefs.AccountPreferences
import app.search.StringProvider
import app.search.StringResolver
import com.selsanex.core.datamodels.SystemMessageData
import dagger.hilt.android.lifecycle.HiltViewModel
import formatting.MessageFormatter
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * One library message (the screen's "systemMessageData" argument): its text and date. Opening it
 * marks it read.
 */
@HiltViewModel
class LibraryMessageDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    localeProvider: SharedPreferencesLocaleProvider,
    stringProvider: StringProvider,
    sharedPreferenceStorage: AccountPreferences,
    dismissMessageProvider: DismissMessageProviderImpl
) : ViewModel(),
    DismissMessageProvider by dismissMessageProvider,
    StringResolver by stringProvider {

    /**
     * The value is fixed at construction; it is null when the argument is missing, in which case
     * both text providers see no message and init records nothing.
     */
    val systemMessage: LiveData<SystemMessageData?> =
        MutableLiveData(savedStateHandle.get<SystemMessageData>("systemMessageData"))
    val messageFormatter = MessageFormatter(stringProvider, localeProvider.locale ?: Locale.getDefault())

    /**
     * Kotlin runs property initializers in declaration order, so the provider receiving this model
     * sees systemMessage and messageFormatter already set, while messageText is still null.
     */
    @JvmField
    val titleHtml: LiveData<String> = MutableLiveData(MessageTextProvider(this)())
    @JvmField
    val messageText: LiveData<String> = MutableLiveData(MessageDisplayTextProvider(this)())

    init {
        // The message's read record is replaced by one stamped now, which is later than its update.
        systemMessage.value?.let { message ->
            val others = sharedPreferenceStorage.readMessagesData.orEmpty().filter { it.id != message.id }
            // Dropping every earlier entry with the same id first keeps at most one record per
            // message, and the new record goes to the end: stored [A, B] becomes [A, B'] when B is
            // opened.
            sharedPreferenceStorage.readMessagesData =
                ArrayList(others + ReadMessage(message.id, message.updatedDateTime, Date()))
        }
    }
}
