/*
 * Retry handler for a home section's events. It shows the loading layout, hides the empty layout
 * and records which section was retried. It then wipes the saved event filters and reloads the
 * dashboard without them in the view model's coroutine scope.
 */
package com.selsanex.ui.fragments.mainfragments.home

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.selsanex.durhamcounty.R
import app.library.EventsFilterPreferences
import app.location3.AppHelpers
import kotlinx.coroutines.launch

internal class RetryEventsClickListener(
    private val holder: HomeFragment.SectionViewHolder,
    private val fragment: HomeFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The loading layout is shown before the reload starts, so the section is never blank
        // while it waits.
        holder.findView<View>(R.id.loadingEventsLayout).isVisible = true
        holder.findView<LinearLayout>(R.id.emptySectionLayout).isVisible = false
        // remember the adapter position of the retried section
        fragment.lastSelectedIndex = holder.absoluteAdapterPosition
        // clear the saved event filters, then reload
        val homeViewModel = fragment.viewModel
        homeViewModel.sharedPreferenceStorage.preferredEventFilters = EventsFilterPreferences.clear()
        AppHelpers.getViewModelCoroutineScope(homeViewModel).launch {
            homeViewModel.populateDashboardDataWithoutEventPreferences()
        }
    }
}
