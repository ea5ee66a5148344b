/*
 * Declares the abstract data binding for the fragment_forgot_password layout. It holds final
 * references to the email input and its layout, the message text, the submit button, the progress
 * bar and the toolbar, plus a ForgotPasswordViewModel variable. Subclasses implement setViewModel.
 * The static inflate and bind helpers go through DataBindingUtil and ViewDataBinding with the same
 * layout id, so the object returned is whichever binding class the library maps to that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Read by getViewModel; it stays null until a subclass stores a view model in it.
     */
    protected ForgotPasswordViewModel mViewModel;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextView messageText;
    public final MaterialButton submitButton;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ForgotPasswordBinding(Object _bindingComponent, View _root,
        TextInputEditText emailInput, TextInputLayout emailLayout, TextView messageText,
        MaterialButton submitButton, ProgressBar progressBar, Toolbar toolbar) {
        // The 1 passed to the superclass is the number of local observable fields this binding
        // tracks.
        super(_bindingComponent, _root, 1);
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.messageText = messageText;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ForgotPasswordViewModel viewModel);

    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, root, attachToRoot);
    }

    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no container layout params are
        // applied; the caller must add the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, null, false);
    }

    public static ForgotPasswordBinding bind(android.view.View view) {
        return (ForgotPasswordBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_forgot_password);
    }

    public ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }
}
