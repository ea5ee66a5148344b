package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.settings.SettingsViewModel;

/**
 * Base binding for the settings screen, exposing its list and toolbar with the bound view model.
 */
public abstract class SettingsBinding extends ViewDataBinding {

    public static final int UNSET;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public SettingsViewModel viewModel;

    static {
        UNSET = 0;
    }

    public SettingsBinding(Object obj, View view, RecyclerView recyclerView, Toolbar toolbar) {
        // Zero observed fields are reserved for this layout.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);
}
