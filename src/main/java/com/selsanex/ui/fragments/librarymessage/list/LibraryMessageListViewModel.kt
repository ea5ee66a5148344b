package com.selsanex.ui.fragments.librarymessage.list

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.ui.viewhelpers.bindingadapters.ClickAction
import com.google.android.play.core.appupdate.d_2
import data.AppConfig
import data.BranchListProviderImpl
import data.LoadState
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import formatting.MessageFormatter
import kotlinx.coroutines.launch
import library.LibraryManagerImpl
import app.library2.MiscStringKey
import app.library2.SharedPreferencesLocaleProvider
import network.api.DataRepository
import app.search.StringProvider
import app.search.StringResolver
import app.location3.joinNonBlankStrings
import java.util.Locale

class LibraryMessageListViewModel(
    localeProvider: SharedPreferencesLocaleProvider,
    listOfString: StringProvider, dataSource: LibraryManagerImpl,
    messageRepository: BranchListProviderImpl,
    formatter: DismissMessageProviderImpl
) : ViewModel(),
    ClickAction,
    DismissMessageProvider by formatter,
    StringResolver by listOfString {
    private val dataSource: DataRepository = dataSource
    private val messageRepository: AppConfig = messageRepository
    private val lazyHelper = lazy { this.messageRepository.branches }
    private val messagesState: MutableLiveData<LoadState<ArrayList<SystemMessageData>>> =
        MutableLiveData(LoadState.Idle)
    val displayMessages =
        d_2.h(messagesState) { it !is LoadState.Loading }
    private var _messageList: MediatorLiveData<ArrayList<SystemMessageData>> =
        MediatorLiveData()
    val messageList: MediatorLiveData<ArrayList<SystemMessageData>> = _messageList
    val messageFormatter: MessageFormatter = MessageFormatter(
        listOfString,
        localeProvider.locale ?: Locale.getDefault()
    )

    init {
        // Only Success updates the list; on Loading or failure the last list stays in place
        // instead of being cleared.
        _messageList.addSource(messagesState) { state ->
            if (state is LoadState.Success) {
                _messageList.value = state.data
            }
        }
    }

    override fun perform() {
        // Set synchronously before the launch so the list hides at once, before the fetch
        // suspends.
        messagesState.value = LoadState.Loading
        viewModelScope.launch {
            // The result replaces Loading with whatever state the repository returns, including
            // failures.
            messagesState.value = dataSource.getSystemMessages()
        }
    }

    fun formatMessageTitle(title: String, sourceName: String, isRead: Boolean): String {
        val readStatus = when {
            isRead -> getString(MiscStringKey.READ_MESSAGE.key)
            else -> getString(MiscStringKey.UNREAD_MESSAGE.key)
        }

        val more =
            getString(MiscStringKey.MORE_CONTENT.key)
        // Blank parts are dropped when joining, so an empty title or source name leaves no extra
        // separator.
        return listOf(
            readStatus,
            title,
            sourceName.split(".").last(),
            more
        ).joinNonBlankStrings()
    }
}
