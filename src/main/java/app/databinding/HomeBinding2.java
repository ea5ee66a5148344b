/*
 * Declares the home screen's views for the fragment_home layout. These are count texts paired with
 * buttons for overdue, due soon, ready and fee owed items, a quick actions flexbox, and a sections
 * list inside a scroll view with swipe refresh. Two nested bindings cover the header and the
 * loading shimmer. Static inflate and bind helpers go through DataBindingUtil and cast to this
 * type, and a concrete subclass implements setViewModel to store the protected viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.google.android.flexbox.FlexboxLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class HomeBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout contentContainer;
    public final LinearLayoutButton dueSoonButton;
    public final TextView dueSoonCount;
    public final LinearLayoutButton feeOwedButton;
    public final TextView feeOwedCount;
    /**
     * Nested binding for an included layout rather than a plain view.
     */
    public final HomeBinding homeHeader;
    public final LinearLayoutButton overdueButton;
    public final TextView overdueCount;
    public final FlexboxLayout quickActions;
    public final LinearLayoutButton readyButton;
    public final TextView readyCount;
    public final RecyclerView sectionsList;
    /**
     * Nested binding of the loading layout that ListItemBinding2 inflates.
     */
    public final ListItemBinding2 shimmer;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout swipeRefresh;
    protected HomeViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel(HomeViewModel homeViewModel);

    /**
     * Arguments arrive in a different order from the field declarations, so match them by type and
     * position when calling.
     */
    public HomeBinding2(Object obj, View view, HomeBinding homeBinding, RecyclerView recyclerView, LinearLayoutButton linearLayoutButton, TextView textView, LinearLayoutButton linearLayoutButton2, TextView textView2, FlexboxLayout flexboxLayout, LinearLayout linearLayout, ListItemBinding2 listItemBinding2, LinearLayoutButton linearLayoutButton3, TextView textView3, LinearLayoutButton linearLayoutButton4, TextView textView4, NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefreshLayout) {
        // The third argument is the number of observable fields the binding may register, here 15.
        super(obj, view, 15);
        this.homeHeader = homeBinding;
        this.sectionsList = recyclerView;
        this.overdueButton = linearLayoutButton;
        this.overdueCount = textView;
        this.dueSoonButton = linearLayoutButton2;
        this.dueSoonCount = textView2;
        this.quickActions = flexboxLayout;
        this.contentContainer = linearLayout;
        this.shimmer = listItemBinding2;
        this.readyButton = linearLayoutButton3;
        this.readyCount = textView3;
        this.feeOwedButton = linearLayoutButton4;
        this.feeOwedCount = textView4;
        this.scrollView = nestedScrollView;
        this.swipeRefresh = swipeRefreshLayout;
    }

    public static HomeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
    }

    public static HomeBinding2 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
    }

    public static HomeBinding2 bind(android.view.View view) {
        // Checks the view against fragment_home before casting; no binding component is passed.
        return (HomeBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_home);
    }

    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
