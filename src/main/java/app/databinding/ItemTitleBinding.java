/*
 * Holds the single label view of a settings header row and the SettingsDelegateAdapter header item
 * it shows. A concrete subclass implements setDetail, while this class stores the label, exposes
 * the header through getDetail, and inflates or binds the item_settings_header_layout layout
 * through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.settings.items.SettingsDelegateAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class ItemTitleBinding extends ViewDataBinding {
  public static final int NONE;
  /**
   * Null until assigned, and getDetail returns it unchanged.
   */
  protected SettingsDelegateAdapter.SettingsListItem.Header detail;
  @SuppressWarnings("Nullable")
  public final TextView labelView;

  static {
    NONE = 0;
  }

  public ItemTitleBinding(@NonNull Object bindingComponent, @NonNull View root,
      @NonNull TextView labelView) {
    // The library tracks no observed local fields for this binding.
    super(bindingComponent, root, 0);
    this.labelView = labelView;
  }

  public abstract void setDetail(@Nullable SettingsDelegateAdapter.SettingsListItem.Header detail);

    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_settings_header_layout, root, attachToRoot);
    }

    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds the row to its
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.item_settings_header_layout, null, false);
    }

    public static ItemTitleBinding bind(android.view.View view) {
        // The view must be the root of an item_settings_header_layout layout, and no binding
        // component is supplied.
        return (ItemTitleBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_settings_header_layout);
    }

    public SettingsDelegateAdapter.SettingsListItem.Header getDetail() {
        return detail;
    }
}
