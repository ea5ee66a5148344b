package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for the forgot password success screen with one button and a toolbar.
 */
public abstract class ForgotPasswordSuccessBinding extends ViewDataBinding {
    public static final int RESERVED;
    public ForgotPasswordSuccessViewModel mViewModel;
    public final MaterialButton button;
    public final Toolbar toolbar;

    static {
        RESERVED = 0;
    }

    public ForgotPasswordSuccessBinding(Object _bindingComponent, View _root
        , MaterialButton button
        , Toolbar toolbar
    ) {
        // 0 observed fields; only setViewModel starts a rebind.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(ForgotPasswordSuccessViewModel viewModel);
}
