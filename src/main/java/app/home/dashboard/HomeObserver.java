/*
 * Observer that serves two LiveData streams of HomeFragment, chosen by the $content value given at
 * construction: 0 takes the list of dashboard sections, and any other value takes the header title
 * text. For sections it stops the refresh spinner, then either feeds the list to the existing
 * adapter or, on the first non-empty list, creates a SectionAdapter and moves accessibility focus
 * to the header logo. Steps that go through the binding are skipped when the binding or the view
 * is null.
 */
package app.home.dashboard;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.EventRowBaseAdapter;

import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;

import dashboard2.SectionAdapter;

import app.databinding.HomeBinding;
import app.databinding.HomeBinding2;

import java.util.List;

import app.library.DashboardSection;

import com.selsanex.durhamcounty.R;

import app.ui.ViewHelperKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeObserver implements Observer {

    public final int $content;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment fragment, int content) {
        this.$content = content;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {

        // $content is fixed for each instance, so each instance handles one stream; any value
        // other than 0 goes to the title branch.
        switch ($content) {

            case 0: {

                HomeFragment homeFragment = this.fragment;
                List items = (List) it;
                int defaultPosition = HomeFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeBinding2 binding = homeFragment.binding;
                SwipeRefreshLayout swipeRefreshLayout = null;
                if (binding != null) {
                    swipeRefreshLayout = binding.swipeRefresh;
                }
                if (swipeRefreshLayout != null) {
                    // This runs before the empty check, so an empty result still ends the refresh
                    // spinner.
                    swipeRefreshLayout.setRefreshing(false);
                }
                HomeBinding2 currentBinding = homeFragment.binding;
                RecyclerView recyclerView = null;
                if (currentBinding != null) {
                    recyclerView = currentBinding.sectionsList;
                }
                if (recyclerView != null) {
                    // With no item animator, the setItems call and the range change below redraw
                    // without change animations.
                    recyclerView.setItemAnimator(null);
                }
                Intrinsics.checkNotNullExpressionValue(items, "it");
                if (!items.isEmpty()) {
                    // An existing adapter means the list was shown before, so the new data goes
                    // into that adapter instead of a replacement.
                    if (((RecyclerView) homeFragment.findCachedView(R.id.dashboardRecyclerView)).getAdapter() != null) {
                        if (homeFragment.lastSelectedIndex > -1) {
                            RecyclerView.Adapter adapter = homeFragment.sectionAdapter;
                            if (adapter != null) {
                                // Redraws only the row at lastSelectedIndex, for example index 3
                                // with count 1, then resets the index to -1 so the next update
                                // skips this step.
                                adapter.notifyItemRangeChanged(homeFragment.lastSelectedIndex, 1, null);
                            }
                            homeFragment.lastSelectedIndex = -1;
                        }
                        EventRowBaseAdapter<DashboardSection> sectionAdapter = homeFragment.sectionAdapter;
                        if (sectionAdapter != null) {
                            sectionAdapter.setItems(items);
                        }
                    } else {
                        // First non-empty list: the adapter is built with the items and kept on
                        // the fragment, so later updates reach it through sectionAdapter.
                        homeFragment.sectionAdapter = new SectionAdapter(homeFragment, items);
                        ((RecyclerView) homeFragment.findCachedView(R.id.dashboardRecyclerView)).setAdapter(homeFragment.sectionAdapter);
                        HomeBinding2 newBinding = homeFragment.binding;
                        if (newBinding != null) {
                            HomeBinding header = newBinding.homeHeader;
                            if (header != null) {
                                ImageView imageView = header.logoImage;
                                if (imageView != null) {
                                    ViewHelperKt.requestAccessibilityFocus(imageView);
                                }
                            }
                        }
                    }
                }

                // Reached for empty and non-empty lists alike.
                homeFragment.getViewModel().recordHomeRender(2);
                return;
            }

            default: {

                HomeFragment homeFragment = this.fragment;
                String text = (String) it;
                int defaultPosition = HomeFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeBinding2 binding = homeFragment.binding;
                // With no binding, header or title view the text is dropped; nothing keeps it for
                // a later view.
                if (binding == null) {
                    return;
                }
                HomeBinding header = binding.homeHeader;
                if (header == null) {
                    return;
                }
                TextView textView = header.titleView;
                if (textView == null) {
                    return;
                }

                textView.setText(text);
                // The same text also serves as the spoken description.
                textView.setContentDescription(text);
                return;
            }
        }
    }
}
