/*
 * Abstract base of the binding for the fragment_search layout. It holds a SearchViewModel variable
 * and exposes the toolbar, an empty-state text view and four child bindings of included layouts. A
 * subclass implements setViewModel and the binding logic. Static factories inflate fragment_search
 * or bind an existing view of it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class SearchBinding extends ViewDataBinding {
	@Nullable
	protected SearchViewModel mViewModel;

	/**
	 * Child bindings for included layouts, fixed at construction and declared non-null.
	 */
	@NonNull
	public final SearchFragmentBinding2 mSearchBarBinding;
	@NonNull
	public final SearchBarBinding mSearchListBinding;
	@NonNull
	public final ShimmerBindingBase mSearchEmptyBinding;
	@NonNull
	public final Toolbar mToolbar;
	@NonNull
	public final SearchBinding2 mSearchFooterBinding;
	@NonNull
	public final TextView mEmptyText;
	
	public SearchBinding(Object _bindingComponent, View _root, SearchFragmentBinding2 searchBarBinding, SearchBarBinding searchListBinding, ShimmerBindingBase searchEmptyBinding, Toolbar toolbar, SearchBinding2 searchFooterBinding, TextView emptyText) {
		// Seven observer slots are reserved for the objects the subclass observes.
		super(_bindingComponent, _root, 7);
		this.mSearchBarBinding = searchBarBinding;
		
		this.mSearchListBinding = searchListBinding;
		
		this.mSearchEmptyBinding = searchEmptyBinding;
		
		this.mToolbar = toolbar;
		
		this.mSearchFooterBinding = searchFooterBinding;
		
		this.mEmptyText = emptyText;
		
	}

	public abstract void setViewModel(@Nullable SearchViewModel viewModel);

	public static final int sBindingIndex = 0;

    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search, root, attachToRoot);
    }

    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search, null, false);
    }

    public static SearchBinding bind(android.view.View view) {
        return (SearchBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_search);
    }

    /**
     * Returns the stored view model without reading any of its state.
     */
    public SearchViewModel getViewModel() {
        return mViewModel;
    }
}
