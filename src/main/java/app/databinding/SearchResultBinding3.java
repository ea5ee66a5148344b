/*
 * Declares the typed base binding for the item_search_header layout. It exposes the views of one
 * search result and four protected variables: the SearchViewModel, the SearchBibData shown, its
 * BibAvailabilityFormat and a nullable selected flag. Each variable has an abstract setter and a
 * getter that returns the stored field, while inflate and bind return the binding for that layout.
 * How the variables become text, rating and cover is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;

public abstract class SearchResultBinding3 extends ViewDataBinding {
    protected SearchViewModel mViewModel;
    protected SearchBibData mSearchBib;
    protected BibAvailabilityFormat mAvailabilityFormat;
    /**
     * Boxed, so it can be null as well as true or false; getSelected returns it unchanged.
     */
    protected Boolean mSelected;
    public final TextView titleView;
    public final ImageView coverView;
    public final TextView authorView;
    public final AppCompatRatingBar ratingBar;
    public final LinearLayout detailsLayout;
    public final TextView formatView;
    public final TextView publisherView;
    public final TextView yearView;

    public SearchResultBinding3(Object _bindingComponent, View _root
        , TextView titleView
        , ImageView coverView
        , TextView authorView
        , AppCompatRatingBar ratingBar
        , LinearLayout detailsLayout
        , TextView formatView
        , TextView publisherView
        , TextView yearView
    ) {
        // No observable field slots are reserved, so changes inside the bib data or view model are
        // not watched through the base class.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.coverView = coverView;
        this.authorView = authorView;
        this.ratingBar = ratingBar;
        this.detailsLayout = detailsLayout;
        this.formatView = formatView;
        this.publisherView = publisherView;
        this.yearView = yearView;
    }
    /**
     * Each setter covers one variable, so callers can supply the format, bib, selection and model
     * separately.
     */
    public abstract void setAvailabilityFormat(BibAvailabilityFormat availabilityFormat);
    public abstract void setSearchBib(SearchBibData searchBib);
    public abstract void setSelected(Boolean selected);
    public abstract void setViewModel(SearchViewModel viewModel);

    public static SearchResultBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only provides layout parameters and the caller
        // adds the row.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.item_search_header, root, attachToRoot);
    }

    public static SearchResultBinding3 inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.item_search_header, null, false);
    }

    public static SearchResultBinding3 bind(android.view.View view) {
        // A view that already carries a binding tag returns that binding instead of a new one.
        return (SearchResultBinding3) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_search_header);
    }

    /**
     * Each getter returns its stored field as is; all four are null until their setter runs.
     */
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    public SearchBibData getSearchBib() {
        return mSearchBib;
    }

    public BibAvailabilityFormat getAvailabilityFormat() {
        return mAvailabilityFormat;
    }

    public Boolean getSelected() {
        return mSelected;
    }
}
