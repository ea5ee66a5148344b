/*
 * Supplies the thank-you screen's texts and button colour. Each value is computed once at
 * construction by a provider that receives the view model itself, after the cached library
 * information has been captured.
 */
package com.selsanex.ui.fragments.feedback.input.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.library.LibraryInformation
import app.library4.AppConfig
import app.search.StringResolver
import dagger.hilt.android.lifecycle.HiltViewModel
import feedbacksuccess.BrandColorProvider
import feedbacksuccess.DoneButtonLabelProvider
import feedbacksuccess.FinishSubtitleProvider
import feedbacksuccess.FinishTitleProvider
import javax.inject.Inject

/**
 * The thank-you texts shown once a feedback is sent, and the done button in the library's colour.
 */
@HiltViewModel
class FeedbackInputSuccessViewModel @Inject constructor(
    val stringsDataSource: StringResolver,
    appConfig: AppConfig
) : ViewModel() {

    /**
     * This is a snapshot of the cached information at construction and may be null. Kotlin runs
     * property initialisers in declaration order, so the providers below see it set, while one
     * placed above it would see null.
     */
    val libraryInformationSource: LiveData<LibraryInformation?> = MutableLiveData(appConfig.getCachedInfo())

    @JvmField
    val titleText: LiveData<String> = MutableLiveData(FinishTitleProvider(this)())
    @JvmField
    val messageText: LiveData<String> = MutableLiveData(FinishSubtitleProvider(this)())
    @JvmField
    val buttonText: LiveData<String> = MutableLiveData(DoneButtonLabelProvider(this)())
    @JvmField
    val buttonColor: LiveData<Int?> = MutableLiveData(BrandColorProvider(this)())
}
