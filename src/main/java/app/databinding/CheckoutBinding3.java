/*
 * Declares the views and the view model slot for the checkout error screen. Static helpers inflate
 * or bind the fragment_checkout_error layout through DataBindingUtil and cast the result to this
 * type. A concrete subclass supplies setViewModel and writes the protected viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class CheckoutBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayoutButton actionButton;
    public final TextView messageView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Toolbar toolbar;
    protected CheckoutViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel(CheckoutViewModel checkoutViewModel);

    public CheckoutBinding3(Object obj, View view, TextView textView, TextView textView2, TextView textView3, Toolbar toolbar, LinearLayoutButton linearLayoutButton) {
        // The third argument is the number of observable fields the binding may register, here 0.
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.messageView = textView3;
        this.toolbar = toolbar;
        this.actionButton = linearLayoutButton;
    }

    public CheckoutViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The root, if given, supplies layout parameters for the inflated view, and it becomes the
     * parent only when attachToRoot is true.
     */
    public static CheckoutBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_error, root, attachToRoot);
    }

    public static CheckoutBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_error, null, false);
    }

    public static CheckoutBinding3 bind(android.view.View view) {
        // Binds an already inflated view after checking it against the fragment_checkout_error
        // layout; no binding component is supplied.
        return (CheckoutBinding3) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_checkout_error);
    }
}
