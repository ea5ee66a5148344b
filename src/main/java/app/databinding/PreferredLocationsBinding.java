/*
 * Declares the views of the fragment_preferred_location_action layout, plus a
 * PreferredLocationsViewModel variable set through the abstract setViewModel. The views are a
 * frame layout, a RecyclerView, a toolbar and an included SettingsPanelBinding. The static methods
 * create the binding through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class PreferredLocationsBinding extends ViewDataBinding {

    public static final int sIncludeNone = 0;
    public final FrameLayout frameLayout;
    /**
     * This is a nested binding rather than a view, so its updates run only when the owning binding
     * forwards them.
     */
    public final SettingsPanelBinding settingsPanel;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public PreferredLocationsBinding(Object bindingComponent, View root, FrameLayout frameLayout, SettingsPanelBinding settingsPanel, RecyclerView recyclerView, Toolbar toolbar) {
        // Two observed local fields, matching the LiveData and the included panel binding that the
        // concrete subclass handles under ids 0 and 1.
        super(bindingComponent, root, 2);
        this.frameLayout = frameLayout;
        this.settingsPanel = settingsPanel;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    protected PreferredLocationsViewModel viewModel;

    public abstract void setViewModel(PreferredLocationsViewModel viewModel);

    public static PreferredLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_preferred_location_action, root, attachToRoot);
    }

    public static PreferredLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_preferred_location_action, null, false);
    }

    public static PreferredLocationsBinding bind(android.view.View view) {
        return (PreferredLocationsBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_preferred_location_action);
    }

    public PreferredLocationsViewModel getViewModel() {
        return viewModel;
    }
}
