/*
 * Holds the icon, title, body and toolbar views of the fragment_checkout_help layout, plus a
 * CheckoutHelpViewModel variable that concrete subclasses apply through setViewModel. Creation
 * goes through the data binding library, which chooses the concrete subclass registered for the
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.checkout.solvonia.help.CheckoutHelpViewModel;

public abstract class CheckoutHelpBinding extends ViewDataBinding {

    public static final int sIncludeNone = 0;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView bodyView;
    public final Toolbar toolbar;

    public CheckoutHelpBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView, TextView bodyView, Toolbar toolbar) {
        // Zero observed local fields, so this base class expects no field change callbacks.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.toolbar = toolbar;
    }

    /**
     * Returned by getViewModel; it stays null until assigned.
     */
    protected CheckoutHelpViewModel viewModel;

    public abstract void setViewModel(CheckoutHelpViewModel viewModel);

    public static CheckoutHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_help, root, attachToRoot);
    }

    public CheckoutHelpViewModel getViewModel() {
        return viewModel;
    }

    public static CheckoutHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent. The root view gets no parent-derived
        // layout parameters and must be attached by the caller.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_help, null, false);
    }

    public static CheckoutHelpBinding bind(android.view.View view) {
        return (CheckoutHelpBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_checkout_help);
    }
}
