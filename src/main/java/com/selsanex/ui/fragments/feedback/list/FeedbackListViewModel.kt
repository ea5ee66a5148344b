/*
 * Loads and holds the library's feedback sections for the list screen. Loading starts once, when
 * the view model is created, and sets sections; the title is computed once from a provider that
 * receives the view model.
 */
package com.selsanex.ui.fragments.feedback.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.library.LibraryInformation
import app.library4.AppConfig
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.search.StringResolver
import dagger.hilt.android.lifecycle.HiltViewModel
import feedback.list.FeedbackListState
import feedback.list.ProfileFeedbackProvider
import feedback.list.loadSections
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The library's feedback categories and links (from its information), loaded once.
 */
@HiltViewModel
class FeedbackListViewModel @Inject constructor(
    val repository: StringResolver,
    private val appConfig: AppConfig,
    dismissMessageProvider: DismissMessageProviderImpl
) : ViewModel(), DismissMessageProvider by dismissMessageProvider {

    /**
     * This is null until loadSections sets it, and the list stays empty while it is null.
     */
    val sections = MutableLiveData<FeedbackListState?>()

    @JvmField
    val title: LiveData<String> = MutableLiveData(ProfileFeedbackProvider(this)())

    init {
        // The load runs in viewModelScope, so it happens once per view model, survives
        // configuration changes, and is cancelled when the view model is cleared.
        viewModelScope.launch { loadSections() }
    }

    /**
     * Each call reads the config's current cached information, which may be null.
     */
    fun libraryInfoProvider(): LibraryInformation? = appConfig.getCachedInfo()
}
