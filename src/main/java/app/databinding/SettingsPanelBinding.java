package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the included settings panel; no fields observed, so the parent binding pushes title and
 * visibility.
 */
public abstract class SettingsPanelBinding extends ViewDataBinding {

    public final FrameLayout container;

    public SettingsPanelBinding(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    public String title;
    public Boolean visible;

    public abstract void setTitle(String title);

    public abstract void setVisible(Boolean visible);
}
