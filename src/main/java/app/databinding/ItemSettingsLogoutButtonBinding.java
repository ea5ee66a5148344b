/*
 * Holds the log-out button view and the Logout list item bound to it. A generated subclass
 * implements setItem, and getItem only reads the protected field, which stays null until something
 * stores an item there. The static factories inflate or bind the item_settings_logout_button
 * layout through DataBindingUtil, which builds that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.settings.items.SettingsDelegateAdapter;
import com.google.android.material.button.MaterialButton;
import com.selsanex.durhamcounty.R;

/**
 * Binding base for the settings list's log-out button (item_settings_logout_button).
 */
public abstract class ItemSettingsLogoutButtonBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor, so callers reach the button directly without a view
     * lookup.
     */
    public final MaterialButton button;
    protected SettingsDelegateAdapter.SettingsListItem.Logout item;

    public ItemSettingsLogoutButtonBinding(Object bindingComponent, View root, MaterialButton button) {
        // Zero observed fields: the Logout item is a plain variable, so nothing inside it is
        // registered for change notification.
        super(bindingComponent, root, 0);
        this.button = button;
    }

    public abstract void setItem(SettingsDelegateAdapter.SettingsListItem.Logout item);

    public SettingsDelegateAdapter.SettingsListItem.Logout getItem() {
        return item;
    }

    /**
     * With attachToRoot false and a non-null root, root only supplies layout parameters, as with
     * LayoutInflater.
     */
    public static ItemSettingsLogoutButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_settings_logout_button, root, attachToRoot);
    }

    public static ItemSettingsLogoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_settings_logout_button, null, false);
    }

    /**
     * A null component means the default DataBindingComponent is used; the view must be the root
     * of item_settings_logout_button.
     */
    public static ItemSettingsLogoutButtonBinding bind(android.view.View view) {
        return (ItemSettingsLogoutButtonBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_settings_logout_button);
    }
}
