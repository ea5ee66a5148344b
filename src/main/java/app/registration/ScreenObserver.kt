/*
 * One Observer class drives many screens. kind picks the branch, and target must be the matching
 * activity or fragment, because every branch casts target unchecked and most also cast value, so a
 * mismatched pair throws ClassCastException. Kinds 0 to 8 each serve one screen, with dialogs,
 * snackbars, list adapters, tab setup and swipe-refresh. Any other kind is handled as an update to
 * a branch list. The observer keeps no state of its own. Anything that must persist is written to
 * the target or its view model.
 */
package app.registration

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.branch.BranchActionDialogFragment
import app.checkout.CheckedOutAdapter
import app.checkout.CheckoutInputMode
import app.checkout.CheckoutSuccessFragment
import app.checkout.DisplayCheckedOutItemsFragment
import app.checkout.ManualCheckoutFragment
import app.common.LoadState
import app.locations.LocationListFragment
import app.locations.LocationsSwipeFragment
import app.messages.DialogMessage
import app.message.createSnackbar
import app.message.setMessage
import app.ui.DialogUtils
import app.ui.TabSelectedListener
import app.ui.ViewHelper
import com.selsanex.core.datamodels.BranchData
import com.selsanex.core.datamodels.LocationData
import com.selsanex.durhamcounty.R
import com.selsanex.ui.activities.registration.RegistrationActivity
import com.selsanex.ui.fragments.checkout.error.CheckoutErrorFragment
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ScreenObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
        0 -> {
            val activity = target as RegistrationActivity
            val message = value as DialogMessage
            // Dismissing the dialog runs the activity's back handling, so closing the message also
            // leaves the screen.
            DialogUtils.showMessageDialog(activity, message) { activity.onBackPressed() }
        }

            1 -> {
                val fragment = target as DisplayCheckedOutItemsFragment
                val items = value as List<*>
                // Each emission builds a new adapter from the whole list instead of updating the
                // current one.
                val adapter = CheckedOutAdapter(items)
                fragment.binding.recyclerView.let { rv ->
                    rv.adapter = adapter
                    ViewHelper.addListDivider(rv)
                }
            }

            2 -> {
                val fragment = target as ManualCheckoutFragment
                // Results count only in MANUAL input mode. In other modes, or for a value that is
                // not a LoadState, nothing happens, and loading states other than success or error
                // are ignored too.
                if (fragment.viewModel.inputMode.value == CheckoutInputMode.MANUAL && value is LoadState<*>) {
                    val state = value as LoadState<*>
                    if (state is LoadState.LoadSuccess) {
                        fragment.showDialog(CheckoutSuccessFragment())
                    } else if (state is LoadState.LoadError) {
                        val errorFragment = CheckoutErrorFragment()
                        errorFragment.arguments = Bundle().apply {
                            putString("errorType", null)
                            putString("errorDetails", null)
                        }
                        fragment.showDialog(errorFragment)
                    }
                }
            }

            3 -> {
                val fragment = target as FeedbackInputFragment
                val message = value as DialogMessage
                // context is null once the fragment is detached, and then the message is dropped
                // without being shown.
                fragment.context?.let { ctx ->
                    DialogUtils.showMessageDialog(ctx, message, null)
                }
            }

            4 -> {
                val fragment = target as LibraryCardFragment
                val toggled = value as Boolean
                // Only true shows the snackbar. Writing false back to toggle fires this observer
                // again with false, which does nothing, so one toggle shows the message once.
                if (toggled) {
                    val root = fragment.binding.root
                    val snackbar = root.createSnackbar()
                    // message must hold a String when toggle becomes true, or this cast throws.
                    snackbar.setMessage(fragment.viewModel.message.value as String, 3)
                    snackbar.show()
                    fragment.viewModel.toggle.value = false
                }
            }

            5 -> {
                val fragment = target as HomeFragment
                (value as? LoadState.Loading<*>)?.let {
                    fragment.binding?.root?.let { root ->
                        ViewHelper.announceForAccessibility(
                            root,
                            fragment.viewModel.loadingAccessibilityLabel
                        )
                    }
                }
            }

            6 -> {
                val fragment = target as LocationsFragment
                val detailState = value as LocationsViewModel.LocationDetailState
                when (detailState) {
                    is LocationsViewModel.LocationDetailState.Unselected -> {
                        // Unselected builds the list view: a pager adapter, tabs linked by
                        // TabLayoutMediator, a restyled first tab and a selection listener.
                        val pager = fragment.requireView().findViewById<ViewPager2>(R.id.locationViewPager)
                        pager.adapter = fragment.ViewPagerAdapter()
                        val id = R.id.tabLayout
                        val layout = fragment.requireView().findViewById<TabLayout>(id)
                        val vp = fragment.requireView()
                            .findViewById<ViewPager2>(R.id.locationViewPager)
                        // The lambda ignores the position, so every tab gets the same
                        // country-based label. viewState must be non-null here, or the !! throws.
                        TabLayoutMediator(layout, vp) { tab, _ ->
                            tab.text = if (fragment.mainViewModel.viewState.value!!.country == app.registration.Country.CANADA) fragment.getString(
                                R.string.your_branch
                            ) else fragment.getString(R.string.my_locations)
                        }.attach()
                        val tabs = fragment.requireView().findViewById<ViewGroup>(id)
                        // Restyles the label views inside the first tab of the tab strip
                        val tabStrip = tabs.getChildAt(0) as ViewGroup
                        val firstTab = tabStrip.getChildAt(0) as ViewGroup
                        firstTab.children.forEach { child ->
                            if (child is TextView) {
                                child.setTextAppearance(R.style.TextAppearance_App_Body2_Semibold)
                            }
                        }
                        fragment.requireView().findViewById<TabLayout>(id)
                            .addOnTabSelectedListener(TabSelectedListener())
                        fragment.viewModel.trackLocationRender(2)
                    }

                    is LocationsViewModel.LocationDetailState.Detail -> {
                        // Detail adds a LocationDetailFragment to the single-location container
                        // and passes it the selected location under the locationData key.
                        val location = detailState.locationData
                        fragment.viewModel.trackLocationRender(2)
                        val tx = fragment.parentFragmentManager.beginTransaction()
                        tx.add(
                            R.id.singleLocationDetailFragment,
                            LocationDetailFragment().apply {
                                arguments = bundleOf("locationData" to location)
                            },
                            null
                        )
                        tx.commit()
                    }
                }
            }

            7 -> {
                val fragment = target as LocationListFragment
                val locations = value as List<LocationData>
                // sortedWith is stable. Sorting alphabetically first and then by preference keeps
                // alphabetical order among entries of equal preference. For example, if Ash and
                // Oak rank the same under the preference comparator, Ash stays ahead of Oak.
                fragment.listAdapter.submitList(
                    ArrayList(
                        locations.sortedWith(LocationData.alphabeticalComparator)
                            .sortedWith(LocationData.preferredLocationComparator)
                    )
                )
            }

            8 -> {
                val fragment = target as LocationsSwipeFragment
                val refreshing = value as Boolean
                // The swipe-refresh spinner simply follows the Boolean value.
                fragment.requireView()
                    .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                    refreshing
            }

            else -> {
                val fragment = target as BranchActionDialogFragment
                val list = value as List<BranchData>
                val prev = fragment.branches
                // The first list, or one equal to the current branches, is stored. A different
                // list leaves branches as they are and calls reload(false, false). For example,
                // [A] followed by [A] stores it again, but [A] followed by [A, B] triggers the
                // reload.
                if (prev == null || prev == list) {
                    fragment.branches = list
                } else {
                    fragment.reload(false, false)
                }
            }
        }
    }
}
