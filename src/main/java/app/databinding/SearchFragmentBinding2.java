/*
 * Declares the title and scroll container of the search_main_content_layout and the
 * SearchViewModel variable a concrete binding applies to them. Instances are made through
 * DataBindingUtil with that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;

public abstract class SearchFragmentBinding2 extends ViewDataBinding {

    public SearchFragmentBinding2(
            Object _bindingComponent,
            View _root,
            TextView titleView,
            NestedScrollView nestedScrollView) {
        // Up to four observable local fields may be tracked by the concrete binding.
        super(_bindingComponent, _root, 4);
        this.titleView = titleView;
        // The constructor's nestedScrollView argument is exposed under the name scrollView.
        this.scrollView = nestedScrollView;
    }

    protected SearchViewModel viewModel;

    public final TextView titleView;

    public abstract void setViewModel(SearchViewModel viewModel);

    public final NestedScrollView scrollView;

    public static SearchFragmentBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.search_main_content_layout, root, attachToRoot);
    }

    public static SearchFragmentBinding2 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.search_main_content_layout, null, false);
    }

    public static SearchFragmentBinding2 bind(android.view.View view) {
        // The view must be the root of a search_main_content_layout; the default binding component
        // is used.
        return (SearchFragmentBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.search_main_content_layout);
    }

    public SearchViewModel getViewModel() {
        return viewModel;
    }
}
