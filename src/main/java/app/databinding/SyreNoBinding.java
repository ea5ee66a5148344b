/*
 * Declares the toolbar and the primary and secondary buttons of the fragment_no_library_card
 * layout, plus the SyreNoViewModel variable a concrete binding applies to them. DataBindingUtil
 * creates the instances for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.onboarding.syreno.SyreNoViewModel;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class SyreNoBinding extends ViewDataBinding {

    public SyreNoBinding(
            Object _bindingComponent,
            View _root,
            MaterialButton primaryButton,
            Toolbar toolbar,
            MaterialButton secondaryButton) {
        // Zero observable local fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.toolbar = toolbar;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(SyreNoViewModel viewModel);

    public static final int EMPTY_INDEX = 0;
    /**
     * Returned as-is by getViewModel, so it reads null until assigned.
     */
    protected SyreNoViewModel viewModel;
    public final MaterialButton primaryButton;
    public final Toolbar toolbar;
    public final MaterialButton secondaryButton;

    public static SyreNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_no_library_card, root, attachToRoot);
    }

    public static SyreNoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_no_library_card, null, false);
    }

    public static SyreNoBinding bind(android.view.View view) {
        // The view must be the root of a fragment_no_library_card layout; the default binding
        // component is used.
        return (SyreNoBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_no_library_card);
    }

    public SyreNoViewModel getViewModel() {
        return viewModel;
    }
}
