/*
 * Abstract base binding for a settings row layout. It holds the row's button and count text views
 * and a nullable row-item variable named choice. Subclasses implement setItem, and the static
 * inflate and bind methods create or attach the binding for the settings row layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class FrameButtonBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Constant zero, assigned in the static initializer.
     */
    public static final int NO_VALUE;
    @androidx.annotation.Nullable
    public app.settings.items.SettingsDelegateAdapter.SettingsListItem.RowItems choice;
    public final com.selsanex.ui.viewhelpers.FrameLayoutButton button;
    public final android.widget.TextView countView;

    static {
        NO_VALUE = 0;
    }

    public FrameButtonBindingBase(java.lang.Object bindingComponent, android.view.View root
            , com.selsanex.ui.viewhelpers.FrameLayoutButton button
            , android.widget.TextView countView
            ) {
        // Passes zero observed fields, so nothing inside the row item is watched for changes.
        super(bindingComponent, root, 0);
        this.button = button;
        this.countView = countView;
    }
    public abstract void setItem(@androidx.annotation.Nullable app.settings.items.SettingsDelegateAdapter.SettingsListItem.RowItems Item);

    public static FrameButtonBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root, and attaches the view to it only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_settings_row_layout, root, attachToRoot);
    }

    public static FrameButtonBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the view.
        return DataBindingUtil.inflate(inflater, R.layout.item_settings_row_layout, null, false);
    }

    public static FrameButtonBindingBase bind(android.view.View view) {
        // The cast fails if the binding made for the view's layout is not of this type.
        return (FrameButtonBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_settings_row_layout);
    }
}
