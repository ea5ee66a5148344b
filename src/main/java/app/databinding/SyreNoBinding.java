package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.onboarding.syreno.SyreNoViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base class for the screen shown when there is no library card. It observes no local fields, as
 * the 0 passed to super shows.
 */
public abstract class SyreNoBinding extends ViewDataBinding {

    public SyreNoBinding(
            Object _bindingComponent,
            View _root,
            MaterialButton primaryButton,
            Toolbar toolbar,
            MaterialButton secondaryButton) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.toolbar = toolbar;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Subclasses store the model in viewModel and schedule a rebind.
     */
    public abstract void setViewModel(SyreNoViewModel viewModel);

    public static final int EMPTY_INDEX = 0;
    public SyreNoViewModel viewModel;
    public final MaterialButton primaryButton;
    public final Toolbar toolbar;
    public final MaterialButton secondaryButton;
}
