package com.selsanex.ui.fragments.mainfragments.borrowing

import analytics.EventReporter
import analytics.RenderEvent
import analytics.ViewName
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.borrowing.ui.BorrowingItemFactory
import app.borrowing.ui.BorrowingListDataModel
import app.borrowing.ui.TitleProvider
import app.borrowing.ui.fetchData
import app.library2.LocaleProvider
import app.library2.SharedPreferencesLocaleProvider
import app.library4.ShimmerState
import app.search.FeatureFlagProvider
import app.search.StringProvider
import app.search.StringResolver
import com.selsanex.ui.viewhelpers.bindingadapters.ClickAction
import dagger.hilt.android.lifecycle.HiltViewModel
import dashboard.DashboardManagerImpl
import kotlinx.coroutines.launch
import network.api.DashboardManager
import javax.inject.Inject

/**
 * The borrowing tab: the active account's summary as header and status rows, each opening its
 * page in the web view.
 */
@HiltViewModel
class BorrowingViewModel @Inject constructor(
    stringProvider: StringProvider,
    dashboardManager: DashboardManagerImpl,
    featureFlagProvider: FeatureFlagProvider,
    localeProvider: SharedPreferencesLocaleProvider,
    private val analyticsTracker: EventReporter
) : ViewModel(), ClickAction {

    val strings: StringResolver = stringProvider
    val dashboardManager: DashboardManager = dashboardManager
    val featureFlagProvider: FeatureFlagProvider = featureFlagProvider
    val localeProvider: LocaleProvider = localeProvider
    val itemFactory = BorrowingItemFactory(featureFlagProvider, localeProvider, strings)

    /**
     * Loading, the loaded rows, or the error with its refresh button.
     */
    @JvmField
    val state = MutableLiveData<ShimmerState<BorrowingListDataModel>>(ShimmerState.Idle)

    @JvmField
    val title: LiveData<String> = MutableLiveData(TitleProvider())

    /**
     * The rows of the last successful load; a failed refresh leaves them as they were.
     */
    val list: LiveData<BorrowingListDataModel> = MediatorLiveData<BorrowingListDataModel>().apply {
        addSource(state) { if (it is ShimmerState.Content) value = it.result }
    }

    init {
        reload()
    }

    fun reload() {
        setListState(1)
        viewModelScope.launch { fetchData() }
    }

    /**
     * The error panel's refresh button.
     */
    override fun perform() = reload()

    fun setListState(value: Int) {
        analyticsTracker.report(ViewName.MY_BORROWING, RenderEvent.MY_BORROWING_RENDER, value)
    }
}
