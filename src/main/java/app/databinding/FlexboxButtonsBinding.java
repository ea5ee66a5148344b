/*
 * Declares the typed base binding for the search_pagination_controls layout. It holds three image
 * buttons, a title view, a flexbox of tags and a protected PaginationControls model set through
 * the abstract setViewModel. The static inflate and bind helpers return it for new or existing
 * views of that layout, and a subclass decides how the model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import app.search2.PaginationControls;

public abstract class FlexboxButtonsBinding extends ViewDataBinding {
    protected PaginationControls mViewModel;
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;
    public final TextView titleView;
    public final FlexboxLayout tagsLayout;

    public FlexboxButtonsBinding(Object _bindingComponent, View _root
        , ImageButton firstButton
        , ImageButton secondButton
        , ImageButton thirdButton
        , TextView titleView
        , FlexboxLayout tagsLayout
    ) {
        // No observable field slots are reserved, so changes inside the PaginationControls model
        // are not watched through the base class.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.titleView = titleView;
        this.tagsLayout = tagsLayout;
    }
    public abstract void setViewModel(PaginationControls viewModel);

    public static FlexboxButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only provides layout parameters and the caller
        // must add the controls to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.search_pagination_controls, root, attachToRoot);
    }

    public static FlexboxButtonsBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.search_pagination_controls, null, false);
    }

    public static FlexboxButtonsBinding bind(android.view.View view) {
        // A view that already carries a binding tag returns that existing binding instead of a new
        // one.
        return (FlexboxButtonsBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.search_pagination_controls);
    }

    /**
     * Returns the model stored by the last setViewModel call, which is null before any call.
     */
    public PaginationControls getViewModel() {
        return mViewModel;
    }
}
