/*
 * Abstract binding for fragment_checkout_error_detail that exposes its message TextView, its
 * toolbar and one CheckoutErrorViewModel variable, whose setter a subclass implements. The static
 * methods inflate or bind the layout through DataBindingUtil and return it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.checkout.error.CheckoutErrorViewModel;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final TextView messageView;

    public final Toolbar toolbar;
    public static final int ZERO_INDEX = 0;

    protected CheckoutErrorViewModel viewModel;

    public ToolbarBaseBinding(Object obj, View view, TextView textView, Toolbar toolbar) {
        // No observed local fields are tracked; the TextView argument becomes messageView and the
        // Toolbar argument becomes toolbar.
        super( obj, view, 0);
        this.messageView = textView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(CheckoutErrorViewModel checkoutErrorViewModel);

    public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_error_detail, root, attachToRoot);
    }

    /**
     * Returns the last view model stored, or null before any has been set.
     */
    public CheckoutErrorViewModel getViewModel() {
        return viewModel;
    }

    public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_error_detail, null, false);
    }

    public static ToolbarBaseBinding bind(android.view.View view) {
        return (ToolbarBaseBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_checkout_error_detail);
    }
}
