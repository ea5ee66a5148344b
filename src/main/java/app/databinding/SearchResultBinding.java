/*
 * Declares the item_search_card views, a RecyclerView of results inside a MaterialCardView, and
 * the bib, listener and SearchViewModel variables a concrete binding applies. Inflation and
 * binding go through DataBindingUtil with that layout. Values go in through abstract setters and
 * come out through getters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search2.SearchResultListener;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;
import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class SearchResultBinding extends ViewDataBinding {

    protected SearchResultListener bibActionListener;
    protected SearchViewModel viewModel;
    /**
     * Backing field for both getBib and getSearchBibData. setBib is abstract, so whether it fills
     * this field is up to the concrete class.
     */
    protected SearchBibData searchBibData;

    public SearchResultBinding(
            Object _bindingComponent,
            View _root,
            RecyclerView resultsList,
            MaterialCardView resultsCard) {
        // Zero observable local fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.resultsList = resultsList;
        this.resultsCard = resultsCard;
    }

    public static final int EMPTY_INDEX = 0;
    public abstract void setBibActionListener(SearchResultListener bibActionListener);

    public abstract void setViewModel(SearchViewModel viewModel);

    public abstract void setBib(SearchBibData bib);

    public final RecyclerView resultsList;
    public final MaterialCardView resultsCard;

    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_search_card, root, attachToRoot);
    }

    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_search_card, null, false);
    }

    public static SearchResultBinding bind(android.view.View view) {
        // The view must be the root of an item_search_card layout; the default binding component
        // is used.
        return (SearchResultBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_search_card);
    }

    public SearchBibData getBib() {
        return searchBibData;
    }

    public SearchResultListener getBibActionListener() {
        return bibActionListener;
    }

    public SearchViewModel getViewModel() {
        return viewModel;
    }

    public SearchBibData getSearchBibData() {
        return searchBibData;
    }
}
