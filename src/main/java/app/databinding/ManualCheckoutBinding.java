/*
 * Declares the binding base for the manual checkout layout: a search text field, two material
 * buttons and a toolbar. It holds both a CheckoutViewModel and a ManualCheckoutViewModel, set
 * through abstract setters that a concrete subclass implements. Callers create instances through
 * the inflate and bind factories for fragment_manual_checkout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.fragments.checkout.ManualCheckoutViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ManualCheckoutBinding extends ViewDataBinding {
    public static final int VIEW_ID;
    public final MaterialButton checkedOutButton;
    public final MaterialButton checkoutButton;
    public final TextInputEditText searchInput;
    public final Toolbar toolbar;
    protected CheckoutViewModel checkoutViewModel;
    protected ManualCheckoutViewModel manualViewModel;

    static {
        VIEW_ID = 0;
    }

    public abstract void setCheckoutViewModel(CheckoutViewModel checkoutViewModel);

    public abstract void setManualViewModel(ManualCheckoutViewModel manualViewModel);

    public ManualCheckoutBinding(Object obj, View view, TextInputEditText textInputEditText, MaterialButton materialButton, MaterialButton materialButton2, Toolbar toolbar) {
        // Four local field slots are reserved for observables that a subclass registers.
        super(obj, view, 4);
        this.searchInput = textInputEditText;
        // The second constructor argument becomes checkedOutButton and the third becomes
        // checkoutButton, so callers must pass the buttons in that order.
        this.checkedOutButton = materialButton;
        this.checkoutButton = materialButton2;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot false the root only supplies layout parameters; with true the inflated
     * view is also added to it.
     */
    public static ManualCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_manual_checkout, root, attachToRoot);
    }

    public CheckoutViewModel getCheckoutViewModel() {
        return checkoutViewModel;
    }

    public ManualCheckoutViewModel getManualViewModel() {
        return manualViewModel;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not applied.
     */
    public static ManualCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_manual_checkout, null, false);
    }

    /**
     * Wraps an existing view inflated from fragment_manual_checkout, using the default binding
     * component.
     */
    public static ManualCheckoutBinding bind(android.view.View view) {
        return (ManualCheckoutBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_manual_checkout);
    }
}
