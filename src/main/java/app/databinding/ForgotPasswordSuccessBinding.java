/*
 * Declares the typed base binding for the fragment_forgot_password_success layout. It holds a
 * Material button, a toolbar and a protected ForgotPasswordSuccessViewModel that a subclass sets
 * through setViewModel. Instances come from the inflate helpers or from bind on an already
 * inflated view of that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessViewModel;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class ForgotPasswordSuccessBinding extends ViewDataBinding {
    public static final int RESERVED;
    protected ForgotPasswordSuccessViewModel mViewModel;
    public final MaterialButton button;
    public final Toolbar toolbar;

    static {
        RESERVED = 0;
    }

    public ForgotPasswordSuccessBinding(Object _bindingComponent, View _root
        , MaterialButton button
        , Toolbar toolbar
    ) {
        // No observable field slots are reserved, so any updates inside the model are not watched
        // through the base class.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.toolbar = toolbar;
    }
    /**
     * The implementation decides how the model's values reach the button and toolbar.
     */
    public abstract void setViewModel(ForgotPasswordSuccessViewModel viewModel);

    public static ForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only contributes layout parameters and the caller
        // adds the view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_success, root, attachToRoot);
    }

    public static ForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_success, null, false);
    }

    public static ForgotPasswordSuccessBinding bind(android.view.View view) {
        // A view already tagged with a binding returns that binding rather than a new one.
        return (ForgotPasswordSuccessBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_forgot_password_success);
    }

    /**
     * Returns the model last stored, or null before setViewModel has been called.
     */
    public ForgotPasswordSuccessViewModel getViewModel() {
        return mViewModel;
    }
}
