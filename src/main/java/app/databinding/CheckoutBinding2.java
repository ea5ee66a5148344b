/*
 * Declares the typed base binding for the fragment_checkout layout. It holds the included bar's
 * binding, two Material buttons and a protected CheckoutViewModel that a subclass sets through
 * setViewModel. Instances come from the static inflate overloads or from bind on a view already
 * inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class CheckoutBinding2 extends ViewDataBinding {
    public static final int RESERVED;
    protected CheckoutViewModel mViewModel;
    /**
     * The included layout has its own binding object, so its views are reached through it rather
     * than through this class.
     */
    public final CheckoutFragmentBinding includedBar;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    static {
        RESERVED = 0;
    }

    public CheckoutBinding2(Object _bindingComponent, View _root
        , CheckoutFragmentBinding includedBar
        , MaterialButton firstButton
        , MaterialButton secondButton
    ) {
        // Reserves five observable field slots in the base class, so a subclass can register up to
        // five observable values, such as LiveData, whose changes trigger a rebind.
        super(_bindingComponent, _root, 5);
        this.includedBar = includedBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
    public abstract void setViewModel(CheckoutViewModel viewModel);

    public static CheckoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout, root, attachToRoot);
    }

    /**
     * Returns the model last passed to setViewModel, or null if none has been set.
     */
    public CheckoutViewModel getViewModel() {
        return mViewModel;
    }

    public static CheckoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout parameters are not resolved against a
        // container and the view is left unattached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout, null, false);
    }

    /**
     * A view that already carries a binding returns that binding rather than a new one.
     */
    public static CheckoutBinding2 bind(android.view.View view) {
        return (CheckoutBinding2) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_checkout);
    }
}
