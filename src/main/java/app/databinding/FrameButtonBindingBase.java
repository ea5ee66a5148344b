package app.databinding;

public abstract class FrameButtonBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int NO_VALUE;
    @androidx.annotation.Nullable
    public app.settings.items.SettingsDelegateAdapter.SettingsListItem.RowItems choice;
    /**
     * Base for a settings row binding that exposes its button and count view. choice holds the
     * bound row item and may be null.
     */
    public final com.selsanex.ui.viewhelpers.FrameLayoutButton button;
    public final android.widget.TextView countView;

    static {
        NO_VALUE = 0;
    }

    public FrameButtonBindingBase(java.lang.Object bindingComponent, android.view.View root
            , com.selsanex.ui.viewhelpers.FrameLayoutButton button
            , android.widget.TextView countView
            ) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.countView = countView;
    }
    public abstract void setItem(@androidx.annotation.Nullable app.settings.items.SettingsDelegateAdapter.SettingsListItem.RowItems Item);
}
