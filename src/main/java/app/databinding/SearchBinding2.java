/*
 * Abstract binding for the search suggestions content layout. It exposes the results list and a
 * view model slot that a subclass fills through setViewModel, and static helpers inflate or bind
 * the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;

public abstract class SearchBinding2 extends ViewDataBinding {
    public final RecyclerView resultsList;
    protected SearchViewModel viewModel;

    public abstract void setViewModel(SearchViewModel searchViewModel);

    public SearchBinding2(Object obj, View view, RecyclerView recyclerView) {
        // Reserves one observable field slot, so a subclass can register a single observable
        // through the base class.
        super(obj, view, 1);
        this.resultsList = recyclerView;
    }

    public static SearchBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.search_suggestions_content_layout, root, attachToRoot);
    }

    public static SearchBinding2 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.search_suggestions_content_layout, null, false);
    }

    public static SearchBinding2 bind(android.view.View view) {
        // Checks the view against search_suggestions_content_layout before casting.
        return (SearchBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.search_suggestions_content_layout);
    }

    public SearchViewModel getViewModel() {
        return viewModel;
    }
}
