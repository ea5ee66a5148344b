/*
 * Holds the title view of the item_suggestion_row layout and the two variables the concrete
 * binding fills in. The getters return those protected fields unchanged, and the static helpers
 * inflate or bind the layout through the data binding library, casting to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.library.Suggestion;
import app.search2.SearchResultListener;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

/**
 * Base for a switchRow row binding; subclasses implement the setters that push the switchRow and
 * option into the views.
 */
public abstract class OptionsBindingBase extends ViewDataBinding {
  public OptionsBindingBase(final Object _bindingComponent, final View _root,
      final TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  /**
   * Stays null until the subclass's setOption stores a value.
   */
  protected SearchResultListener option;

  protected Suggestion switchRow;

  public final TextView titleView;

  public abstract void setSwitchRow(Suggestion switchRow);

  public abstract void setOption(SearchResultListener option);

    public static OptionsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_suggestion_row, root, attachToRoot);
    }

    public static OptionsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_suggestion_row, null, false);
    }

    public static OptionsBindingBase bind(android.view.View view) {
        // The cast holds only when the view was inflated from item_suggestion_row.
        return (OptionsBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_suggestion_row);
    }

    public SearchResultListener getOption() {
        return option;
    }

    public Suggestion getSwitchRow() {
        return switchRow;
    }
}
