package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.settings.items.SettingsDelegateAdapter;

/**
 * This is the abstract base for a settings header row with a single label.
 */
public abstract class ItemTitleBinding extends ViewDataBinding {
  public static final int NONE;
  public SettingsDelegateAdapter.SettingsItem.HeaderListItem detail;
  @SuppressWarnings("Nullable")
  public final TextView labelView;

  static {
    NONE = 0;
  }

  public ItemTitleBinding(@NonNull Object bindingComponent, @NonNull View root,
      @NonNull TextView labelView) {
    super(bindingComponent, root, 0);
    this.labelView = labelView;
  }

  /**
   * The argument may be null. Implementations decide how the label shows it.
   */
  public abstract void setDetail(@Nullable SettingsDelegateAdapter.SettingsItem.HeaderListItem detail);
}
