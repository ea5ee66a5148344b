package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for the unregister-account screen, including a nested profile binding.
 */
public abstract class UnregisterAccountBinding extends ViewDataBinding {
    public static final int VIEW_ID;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final ProfileBinding profile;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Toolbar toolbar;
    public UnregisterAccountViewModel viewModel;

    static {
        VIEW_ID = 0;
    }

    public abstract void setViewModel(UnregisterAccountViewModel unregisterAccountViewModel);

    public UnregisterAccountBinding(Object obj, View view, TextView titleView, MaterialButton confirmButton, Toolbar toolbar, MaterialButton cancelButton, TextView subtitleView, ProfileBinding profile) {
        // One observable slot is reserved for the subclass.
        super(obj, view, 1);
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
        this.cancelButton = cancelButton;
        this.subtitleView = subtitleView;
        this.profile = profile;
    }
}
