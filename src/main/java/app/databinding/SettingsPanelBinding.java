/*
 * Declares the custom_progress_layout binding: a FrameLayout container, a title string and a
 * nullable visibility flag. Both values are set through abstract setters and read through plain
 * getters. PreferredLocationsBindingImpl holds one as an included layout and sets both values
 * during its binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsPanelBinding extends ViewDataBinding {

    public final FrameLayout container;

    public SettingsPanelBinding(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    protected String title;
    /**
     * A Boolean rather than a boolean, so null is a third state alongside true and false.
     */
    protected Boolean visible;

    public abstract void setTitle(String title);

    public abstract void setVisible(Boolean visible);

    public static SettingsPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.custom_progress_layout, root, attachToRoot);
    }

    public static SettingsPanelBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.custom_progress_layout, null, false);
    }

    public static SettingsPanelBinding bind(android.view.View view) {
        return (SettingsPanelBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.custom_progress_layout);
    }

    public String getTitle() {
        return title;
    }

    public Boolean getVisible() {
        return visible;
    }
}
