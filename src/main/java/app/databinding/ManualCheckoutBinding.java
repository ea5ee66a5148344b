package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.fragments.checkout.ManualCheckoutViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding for manual checkout, holding both the shared checkout view model and the
 * manual-entry view model.
 */
public abstract class ManualCheckoutBinding extends ViewDataBinding {
    public static final int VIEW_ID;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextInputEditText textInput;
    public final Toolbar toolbar;
    public CheckoutViewModel checkoutViewModel;
    public ManualCheckoutViewModel manualCheckoutViewModel;

    static {
        VIEW_ID = 0;
    }

    public abstract void setCheckoutViewModel(CheckoutViewModel checkoutViewModel);

    public abstract void setManualViewModel(ManualCheckoutViewModel manualCheckoutViewModel);

    public ManualCheckoutBinding(Object obj, View view, TextInputEditText textInputEditText, MaterialButton materialButton, MaterialButton materialButton2, Toolbar toolbar) {
        // Four observable slots are reserved for the subclass's LiveData registrations.
        super(obj, view, 4);
        this.textInput = textInputEditText;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.toolbar = toolbar;
    }
}
