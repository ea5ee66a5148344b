/*
 * Abstract data-binding base for the checkout success screen. It exposes the heading text view and
 * keeps the checkout view model, which a concrete subclass receives through setViewModel. Static
 * helpers inflate or bind the fragment_checkout_success layout via DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;

/**
 * Binding base for the checkout success screen (fragment_checkout_success): its heading.
 */
public abstract class CheckoutHeaderBinding extends ViewDataBinding {
    public final TextView titleText;
    protected CheckoutViewModel viewModel;

    public CheckoutHeaderBinding(Object bindingComponent, View root, TextView titleText) {
        // Zero local fields: this base observes nothing by itself.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    public abstract void setViewModel(CheckoutViewModel viewModel);

    public CheckoutViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Root and attachToRoot pass straight to DataBindingUtil, so with attachToRoot true the view
     * is added to root immediately.
     */
    public static CheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_success, root, attachToRoot);
    }

    public static CheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_success, null, false);
    }

    public static CheckoutHeaderBinding bind(android.view.View view) {
        return (CheckoutHeaderBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_checkout_success);
    }
}
