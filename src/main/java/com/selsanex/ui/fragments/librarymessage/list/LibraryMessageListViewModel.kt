/*
 * Loads system messages for the list screen and formats their accessible titles. perform marks the
 * state as loading and runs the fetch in viewModelScope. When messagesState changes, the mediator
 * copies only Content results into messageList, which the fragment binds to its adapter. String
 * lookups and dismiss behaviour come from the injected providers through delegation.
 */
package com.selsanex.ui.fragments.librarymessage.list

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.ui.viewhelpers.bindingadapters.ClickAction
import app.library4.AppConfig
import app.library4.BranchListProviderImpl
import app.library4.ShimmerState as LoadState
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import formatting.MessageFormatter
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import messages.BrandingProvider
import messages.GetSystemMessagesSuspend
import library.LibraryManagerImpl
import app.library2.MiscStringKey
import app.library2.SharedPreferencesLocaleProvider
import network.api.DataRepository
import app.search.StringProvider
import app.search.StringResolver
import app.location3.joinNonBlankStrings
import java.util.Locale

@HiltViewModel
class LibraryMessageListViewModel @Inject constructor(
    localeProvider: SharedPreferencesLocaleProvider,
    listOfString: StringProvider, dataSource: LibraryManagerImpl,
    messageRepository: BranchListProviderImpl,
    formatter: DismissMessageProviderImpl
) : ViewModel(),
    ClickAction,
    DismissMessageProvider by formatter,
    StringResolver by listOfString {
    val dataSource: DataRepository = dataSource
    val messageRepository: AppConfig = messageRepository
    @JvmField val lazyHelper = lazy(BrandingProvider(this))
    val resources: StringResolver = listOfString
    val messagesState: MutableLiveData<LoadState<ArrayList<SystemMessageData>>> =
        MutableLiveData(LoadState.Idle)
    val displayMessages =
        messagesState
    private var _messageList: MediatorLiveData<ArrayList<SystemMessageData>> =
        MediatorLiveData()
    val messageList: MediatorLiveData<ArrayList<SystemMessageData>> = _messageList
    /**
     * The locale is read once at construction; if the provider has none, the device default is
     * used.
     */
    val messageFormatter: MessageFormatter = MessageFormatter(
        listOfString,
        localeProvider.locale ?: Locale.getDefault()
    )

    init {
        // Other states, such as the loading state, leave the last delivered list in place.
        _messageList.addSource(messagesState) { state ->
            if (state is LoadState.Content) {
                _messageList.value = state.result
            }
        }
    }

    override fun perform() {
        messagesState.value = LoadState.EmptyViewState
        // Running in viewModelScope cancels the fetch when the ViewModel is cleared.
        viewModelScope.launch {
            GetSystemMessagesSuspend(this@LibraryMessageListViewModel)()
        }
    }

    fun formatMessageTitle(title: String, sourceName: String, isRead: Boolean): String {
        val readStatus = when {
            isRead -> getString(MiscStringKey.READ_MESSAGE.key)
            else -> getString(MiscStringKey.UNREAD_MESSAGE.key)
        }

        val more =
            getString(MiscStringKey.MORE_CONTENT.key)
        // The parts are the read label, the title, the text after the last dot of sourceName, and
        // then the more label. For sourceName "a.b.Notice" only "Notice" is used, and a name
        // without dots is used whole.
        return listOf(
            readStatus,
            title,
            sourceName.split(".").last(),
            more
        ).joinNonBlankStrings()
    }
}
