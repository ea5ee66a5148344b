package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel;

/**
 * Base for the preferred locations layout; the 2 passed up is the number of observed fields, the
 * LiveData and the included panel.
 */
public abstract class PreferredLocationsBinding extends ViewDataBinding {

    public static final int sIncludeNone = 0;
    public final FrameLayout frameLayout;
    public final SettingsPanelBinding settingsPanel;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public PreferredLocationsBinding(Object bindingComponent, View root, FrameLayout frameLayout, SettingsPanelBinding settingsPanel, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, 2);
        this.frameLayout = frameLayout;
        this.settingsPanel = settingsPanel;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public PreferredLocationsViewModel viewModel;

    /**
     * Implementations must store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(PreferredLocationsViewModel viewModel);
}
