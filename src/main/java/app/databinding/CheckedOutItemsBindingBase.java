/*
 * Abstract data-binding base for the screen listing items checked out in this session. It exposes
 * the count label, the item list and the toolbar. It holds two view models, the screen's own and
 * the checkout one, and each arrives through its own abstract setter that a concrete subclass
 * implements. The static helpers inflate or bind the fragment_display_checked_out_items layout
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.fragments.checkout.DisplayCheckedOutItemsViewModel;

/**
 * Binding base for the list of items checked out in this session (fragment_display_checked_out_items).
 */
public abstract class CheckedOutItemsBindingBase extends ViewDataBinding {
    public final TextView countLabel;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    protected DisplayCheckedOutItemsViewModel mViewModel;
    protected CheckoutViewModel checkoutViewModel;

    public CheckedOutItemsBindingBase(Object bindingComponent, View root, TextView countLabel, RecyclerView recyclerView, Toolbar toolbar) {
        // One local field is passed here, so this layout reserves a single observable slot for
        // change tracking, while the other bases in this package pass zero.
        super(bindingComponent, root, 1);
        this.countLabel = countLabel;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The getters below only return the protected fields, so whatever a subclass's setter stores
     * is what they report.
     */
    public abstract void setViewModel(DisplayCheckedOutItemsViewModel mViewModel);

    public DisplayCheckedOutItemsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setCheckoutViewModel(CheckoutViewModel checkoutViewModel);

    public CheckoutViewModel getCheckoutViewModel() {
        return checkoutViewModel;
    }

    public static CheckedOutItemsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_display_checked_out_items, root, attachToRoot);
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters until a caller
     * attaches it.
     */
    public static CheckedOutItemsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_display_checked_out_items, null, false);
    }

    public static CheckedOutItemsBindingBase bind(android.view.View view) {
        return (CheckedOutItemsBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_display_checked_out_items);
    }
}
