/*
 * Declares the unregister-account layout's views as final fields: header and footer text, the
 * unregister and privacy statement buttons, a toolbar and the nested profile binding. A concrete
 * subclass implements setViewModel to store and bind the view model, and getViewModel returns the
 * last stored value. Instances come from the static inflate and bind factories for
 * fragment_unregister_account.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountViewModel;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

/**
 * Base binding for the unregister-account screen, including a nested userCard binding.
 */
public abstract class UnregisterAccountBinding extends ViewDataBinding {
    public static final int VIEW_ID;
    public final MaterialButton privacyStatementButton;
    public final MaterialButton unregisterButton;
    public final ProfileBinding userCard;
    public final TextView footerText;
    public final TextView headerText;
    public final Toolbar toolbar;
    protected UnregisterAccountViewModel viewModel;

    static {
        VIEW_ID = 0;
    }

    public abstract void setViewModel(UnregisterAccountViewModel unregisterAccountViewModel);

    public UnregisterAccountBinding(Object obj, View view, TextView headerText, MaterialButton unregisterButton, Toolbar toolbar, MaterialButton privacyStatementButton, TextView footerText, ProfileBinding userCard) {
        // One local field slot is reserved for an observable that a subclass registers.
        super(obj, view, 1);
        this.headerText = headerText;
        this.unregisterButton = unregisterButton;
        this.toolbar = toolbar;
        this.privacyStatementButton = privacyStatementButton;
        this.footerText = footerText;
        // userCard is a binding rather than a view, so its contents are reached through
        // ProfileBinding's own fields.
        this.userCard = userCard;
    }

    /**
     * Passing a root with attachToRoot false lets the inflater size the view from root without
     * adding it.
     */
    public static UnregisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_unregister_account, root, attachToRoot);
    }

    public static UnregisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_unregister_account, null, false);
    }

    /**
     * ViewDataBinding.bind picks the binding class by layout id; the cast narrows the result to
     * this base type.
     */
    public static UnregisterAccountBinding bind(android.view.View view) {
        return (UnregisterAccountBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_unregister_account);
    }

    public UnregisterAccountViewModel getViewModel() {
        return viewModel;
    }
}
