/*
 * Abstract data-binding base for the RFID checkout error screen. It exposes the screen's heading,
 * message, description, toolbar and view-error button. It also holds the CheckoutErrorViewModel
 * that a concrete subclass receives through setViewModel. Static helpers inflate or bind
 * fragment_rfid_checkout_error through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.checkout.error.CheckoutErrorViewModel;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

/**
 * Binding base for the RFID checkout error screen (fragment_rfid_checkout_error): the heading, the
 * message and description, the toolbar and the "view error" button.
 */
public abstract class FragmentRfidCheckoutErrorBinding extends ViewDataBinding {
    public final TextView descriptionView;
    public final TextView messageText;
    public final TextView messageView;
    public final Toolbar toolbar;
    public final LinearLayoutButton viewErrorButton;
    /**
     * Read back by getViewModel. This class never assigns it, so it stays null unless a subclass
     * stores a value.
     */
    protected CheckoutErrorViewModel viewModel;

    public FragmentRfidCheckoutErrorBinding(Object bindingComponent, View root, TextView descriptionView,
            TextView messageText, TextView messageView, Toolbar toolbar, LinearLayoutButton viewErrorButton) {
        // Zero local fields: nothing is observed at this level.
        super(bindingComponent, root, 0);
        this.descriptionView = descriptionView;
        this.messageText = messageText;
        this.messageView = messageView;
        this.toolbar = toolbar;
        this.viewErrorButton = viewErrorButton;
    }

    public abstract void setViewModel(CheckoutErrorViewModel viewModel);

    public CheckoutErrorViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Passes root and attachToRoot straight through, so with attachToRoot true the view is added
     * to root at once.
     */
    public static FragmentRfidCheckoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_rfid_checkout_error, root, attachToRoot);
    }

    /**
     * Creates a detached view with no parent, so it has no layout parameters until attached.
     */
    public static FragmentRfidCheckoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_rfid_checkout_error, null, false);
    }

    /**
     * Binds a view already inflated from fragment_rfid_checkout_error instead of inflating a new
     * one.
     */
    public static FragmentRfidCheckoutErrorBinding bind(android.view.View view) {
        return (FragmentRfidCheckoutErrorBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_rfid_checkout_error);
    }
}
