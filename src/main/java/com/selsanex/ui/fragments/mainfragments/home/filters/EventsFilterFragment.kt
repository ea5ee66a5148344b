/*
 * Shows a full-screen dialog listing event filter categories and filters, backed by its own view
 * model and by the activity-wide home view model. A tap goes through onItemSelected, which records
 * the item and asks the view model to toggle it. The view model's state LiveData then drives the
 * screen: Failed shows a dialog, Completed refreshes the home dashboard and closes, and every
 * other state resubmits the adapter. While the state is not Idle, the recycler's touch interceptor
 * is given true, and once the item animator settles in Idle the recorded item is focused.
 */
package com.selsanex.ui.fragments.mainfragments.home.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.animators.SettleItemAnimator
import app.databinding.ListBindingBase
import dagger.hilt.android.AndroidEntryPoint
import app.eventsfilter.EventsFilterModel
import app.eventsfilter.FilterEvent
import app.ui.RecyclerViewTouchInterceptor
import app.ui.focusItemAt
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel
import androidx.fragment.app.DialogFragment
import androidx.databinding.DataBindingUtil
import app.eventsfilter.ResetFiltersAction
import app.location3.AppHelpers
import app.ui.showMessageDialog
import app.ui.setUpFragment

@AndroidEntryPoint(DialogFragment::class)
class EventsFilterFragment : Hilt_EventsFilterFragment(), EventsFilterModel.SelectionListener {

    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen
    }

    private lateinit var binding: ListBindingBase
    /**
     * Scoped to this dialog, so the filter state lives and ends with it.
     */
    private val filterViewModel by viewModels<EventsFilterViewModel>({this})
    fun getViewModel() = filterViewModel
    /**
     * Shared with the home screen through the activity, which supplies the current dashboard and
     * receives the result.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    private lateinit var eventsFilterAdapter: EventsFilterModel

    private val resultsCache = LinkedHashMap<Any, Any>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Null when the fragment has no context.
        val headerIconColor = context?.let { ContextCompat.getColor(it, R.color.colorGenericDarkGrey) }
        // The brand colour is read once here and is not observed.
        eventsFilterAdapter = EventsFilterModel(
            getViewModel(),
            getViewModel().brandColorHex,
            getViewModel().brandColor.value,
            headerIconColor,
            this,
        )

        val binding = DataBindingUtil.inflate<ListBindingBase>(inflater, R.layout.fragment_filter, container, false).apply {
            lifecycleOwner = this@EventsFilterFragment.viewLifecycleOwner
            setListModel(getViewModel())
            recyclerView.adapter = eventsFilterAdapter
            recyclerView.addOnItemTouchListener(
                RecyclerViewTouchInterceptor {
                    getViewModel().stateLive.value !is FilterEvent.Idle
                }
            )
            // Runs after each settle. The pending item is acted on and cleared only when the state
            // is Idle, so a settle in the middle of an update keeps it for later.
            recyclerView.itemAnimator = SettleItemAnimator {
                // once the settling animation completes
                if (getViewModel().stateLive.value is FilterEvent.Idle) {
                    // if a category or filter was selected, then make sure it is focused
                    pendingCategoryClick?.let {
                        val position = when (it) {
                            is EventsFilterModel.FilterItem.Header -> it.category.key
                            is EventsFilterModel.FilterItem.Filter -> it.id
                        }
                        // Header items are looked up by category key and filters by id. When the
                        // adapter has a selection under that key, its value is focused through the
                        // binding field, which is assigned just after this block.
                        eventsFilterAdapter.selections[position]?.let { selected ->
                            focusItemAt(selected, this@EventsFilterFragment.binding.recyclerView)
                        }
                    }
                    pendingCategoryClick = null
                }
            }
        }
        this.binding = binding
        // Every state other than Failed and Completed resubmits the adapter, animated unless the
        // state is Idle.
        getViewModel().stateLive.observe(viewLifecycleOwner) {
            when (it) {
                // A failed count offers to go back to the last selection that loaded.
                is FilterEvent.Failed -> context?.showMessageDialog(it.message, ResetFiltersAction(this))
                // Applied: home shows the new events, and the filter closes.
                is FilterEvent.Completed -> {
                    // The dashboard is refreshed only when data came back, but the dialog pops
                    // back either way.
                    it.dashboardDataModel?.let { data -> homeViewModel.refreshDashboard(data, true) }
                    AppHelpers.popToStartDestination(this)
                }
                else -> populateAdapter(it !is FilterEvent.Idle)
            }
        }

        // Starts loading from the home dashboard as it is at this moment and from the saved
        // location identifiers.
        getViewModel().loadFilters(homeViewModel.dashboardDataLive.value, homeViewModel.sharedPreferenceStorage.preferredLocationIdentifiers)
        setUpFragment(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resultsCache.clear()
    }

    /**
     * Held and applied to the recycler after the item animator settles the new items
     */
    private var pendingCategoryClick: EventsFilterModel.FilterItem? = null

    /**
     * The item is stored before toggling, so the settle callback after the resulting update can
     * focus it.
     */
    override fun onItemSelected(item: EventsFilterModel.FilterItem) {
        pendingCategoryClick = item
        when (item) {
            is EventsFilterModel.FilterItem.Header -> getViewModel().toggleCategory(category = item.category)
            is EventsFilterModel.FilterItem.Filter -> getViewModel().toggleFilter(id = item.id, category = item.category)
        }
    }

    /**
     * Takes the filter model and expanded categories straight from the view model at call time.
     */
    fun populateAdapter(isAnimatedUpdate: Boolean){
        eventsFilterAdapter.submit(
            filterModel = getViewModel().filterDataModel,
            expandedCategories = getViewModel().expandedCategories,
            isAnimatedUpdate = isAnimatedUpdate
        )
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
