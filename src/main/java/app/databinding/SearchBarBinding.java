/*
 * Holds the search bar's clear button, SearchView and results text view, plus the searchText and
 * hint strings that a generated subclass binds into them through the abstract setters. The getters
 * return the protected fields, which are null until something stores a value. The static methods
 * inflate or bind custom_search_bar_layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the search bar in the search screen's toolbar (custom_search_bar_layout): the
 * search field, the barcode button and the inactive bar's text.
 */
public abstract class SearchBarBinding extends ViewDataBinding {
    public final ImageButton clearButton;
    public final SearchView searchView;
    public final TextView resultsText;
    protected String searchText;
    protected String hint;

    public SearchBarBinding(Object bindingComponent, View root, ImageButton clearButton, SearchView searchView, TextView resultsText) {
        // Zero observed fields: both strings are plain values, so a changed query reaches the
        // views only through another setter call.
        super(bindingComponent, root, 0);
        this.clearButton = clearButton;
        this.searchView = searchView;
        this.resultsText = resultsText;
    }

    public abstract void setSearchText(String searchText);

    public String getSearchText() {
        return searchText;
    }

    public abstract void setHint(String hint);

    public String getHint() {
        return hint;
    }

    /**
     * These factories carry no nullability annotations; root may still be null when attachToRoot
     * is false, as with LayoutInflater.
     */
    public static SearchBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.custom_search_bar_layout, root, attachToRoot);
    }

    public static SearchBarBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.custom_search_bar_layout, null, false);
    }

    /**
     * Uses the default component; the view must be the root of custom_search_bar_layout.
     */
    public static SearchBarBinding bind(android.view.View view) {
        return (SearchBarBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.custom_search_bar_layout);
    }
}
