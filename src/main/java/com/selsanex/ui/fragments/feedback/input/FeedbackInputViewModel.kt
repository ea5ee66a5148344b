/*
 * Holds the feedback form's state as LiveData. selectedFeeling drives feelings, feelings drives
 * selectedOption, and selectedOption together with feedbackText drives isSubmitEnabled. Errors
 * written to errorEvent reach the view as localized text through errorText, and submitSuccess
 * carries the one-off success signal. The labels, hint, button text and colour are each computed
 * once at construction from the injected sources.
 */
package com.selsanex.ui.fragments.feedback.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.feedback2.AppDetails
import app.feedback2.BrandColorProvider
import app.feedback2.CommentHintProvider
import app.feedback2.FeedbackFeeling
import app.feedback2.FeedbackFeelingOption
import app.feedback2.QuestionTextProvider
import app.feedback2.SubmitButtonTextProvider
import app.feedback2.SubmitEnabledPredicate
import app.library2.FeedbackKey
import app.library2.LocalizableError
import app.library2.SettingsStrings
import app.library4.AppConfig
import app.library4.AppNameHolder
import app.library4.Event
import app.location3.AppHelpers
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.prefs.AccountPreferences
import app.search.StringResolver
import dagger.hilt.android.lifecycle.HiltViewModel
import network.api.FeedbackManager
import javax.inject.Inject

/**
 * The feedback form for one category (the screen's "feedbackType" argument): a feeling and a
 * comment; the binding sends them (submitFeedback).
 */
@HiltViewModel
class FeedbackInputViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val stringsDataSource: StringResolver,
    val configRepository: AppConfig,
    val appInfo: AppNameHolder,
    @JvmField val appDetails: AppDetails,
    @JvmField val preferences: AccountPreferences,
    val feedbackRepository: FeedbackManager,
    dismissMessageProvider: DismissMessageProviderImpl
) : ViewModel(), DismissMessageProvider by dismissMessageProvider {

    @JvmField
    val feedbackType: String? = savedStateHandle["feedbackType"]

    @JvmField
    val maxLength = MAX_COMMENT_LENGTH

    /**
     * Starts as an empty string rather than null, so the submit check has text from the start.
     */
    @JvmField
    val feedbackText = MutableLiveData("")

    val selectedFeeling = MutableLiveData<FeedbackFeeling?>(null)

    /**
     * The feeling rows, the selected one checked.
     */
    val feelings: LiveData<List<FeedbackFeelingOption>> = selectedFeeling.map { selected ->
        FeedbackFeeling.entries.map { FeedbackFeelingOption(it.id, feelingTitle(it), it == selected) }
    }

    @JvmField
    val selectedOption: LiveData<FeedbackFeelingOption?> = feelings.map { options -> options.firstOrNull { it.isSelected } }

    @JvmField
    val isSubmitEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // The same update runs when either source changes, so the flag always reflects the latest
        // pair; a null text counts as empty. MediatorLiveData adds its sources only while it is
        // observed, so it computes nothing without an observer.
        val update = { _: Any? -> value = SubmitEnabledPredicate(selectedOption.value, feedbackText.value.orEmpty()) }
        addSource(selectedOption, update)
        addSource(feedbackText, update)
    }

    @JvmField
    val isLoading = MutableLiveData(false)

    @JvmField
    val errorEvent = MutableLiveData<LocalizableError>()

    /**
     * Errors of the request, shown as text.
     */
    val submitError: LiveData<LocalizableError> = errorEvent
    /**
     * Each error is turned into text with the same StringResolver that supplies the screen's
     * labels.
     */
    val errorText: LiveData<String> = submitError.map { it.localizeDescription(stringsDataSource) }

    val submitSuccess = MutableLiveData<Event<Unit>>()

    @JvmField
    val toolbarTitle: LiveData<String> = MutableLiveData(stringsDataSource.getString(SettingsStrings.PROFILE_FEEDBACK.key))
    @JvmField
    val inputLabel: LiveData<String> = MutableLiveData(QuestionTextProvider(this)())
    @JvmField
    val inputHint: LiveData<String> = MutableLiveData(CommentHintProvider(this)())
    @JvmField
    val loadingText: LiveData<String> = MutableLiveData(SubmitButtonTextProvider(this)())
    @JvmField
    val buttonColor: LiveData<Int?> = MutableLiveData(BrandColorProvider(this)())

    fun selectFeeling(option: FeedbackFeelingOption) {
        // The option is matched back to its entry by id. An id that matches no entry throws
        // NoSuchElementException.
        selectedFeeling.value = FeedbackFeeling.entries.first { it.id == option.id }
    }

    private fun feelingTitle(feeling: FeedbackFeeling): String = AppHelpers.getFeedbackText(
        stringsDataSource,
        when (feeling) {
            FeedbackFeeling.POSITIVE -> FeedbackKey.FEELING_POSITIVE
            FeedbackFeeling.MIXED -> FeedbackKey.FEELING_MIXED
            FeedbackFeeling.NEGATIVE -> FeedbackKey.FEELING_NEGATIVE
        }
    )

    companion object {
        // The form exposes this value as maxLength.
        const val MAX_COMMENT_LENGTH = 1000
    }
}
