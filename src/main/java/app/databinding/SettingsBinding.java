/*
 * Declares the binding for the settings screen, exposing its RecyclerView and toolbar. The
 * concrete binding implements setViewModel to store a SettingsViewModel, and getViewModel reads it
 * back. The static methods inflate the settings layout or bind an existing view through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.settings.SettingsViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class SettingsBinding extends ViewDataBinding {

    public static final int UNSET;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    protected SettingsViewModel viewModel;

    static {
        UNSET = 0;
    }

    public SettingsBinding(Object obj, View view, RecyclerView recyclerView, Toolbar toolbar) {
        // The trailing 0 reserves no local field slots for observed values.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);

    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot);
    }

    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with no parent, so the caller adds the root view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, null, false);
    }

    public static SettingsBinding bind(android.view.View view) {
        // Null selects the default binding component; the view must come from the settings layout.
        return (SettingsBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_settings);
    }

    public SettingsViewModel getViewModel() {
        // Returns null until the concrete setter has stored a view model.
        return viewModel;
    }
}
