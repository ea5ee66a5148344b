package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.filteritems.FilterLinkItem;

/**
 * Base for a one-text item layout bound to a filter link item.
 */
public abstract class SingleTextBinding extends ViewDataBinding {

   public static final int NONE;
   public FilterLinkItem viewModel;
   public final TextView textView;

   static {
      NONE = 0;
   }

   public SingleTextBinding(Object bindingComponent, View root, TextView textView) {
      // No observable fields are tracked, so nothing here triggers a rebind on its own.
      super(bindingComponent, root, 0);
      this.textView = textView;
   }

   public abstract void setViewModel(FilterLinkItem viewModel);
}
