package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.filters.SubsectionHeader;

/**
 * Base for a subsection header row that shows a single text view.
 */
public abstract class ItemTextBinding extends ViewDataBinding {

   public static final int NONE;
   public SubsectionHeader item;
   public final TextView textView;

   static {
      NONE = 0;
   }

   public ItemTextBinding(Object bindingComponent, View root, TextView textView) {
      // No observable slots; a rebind happens only through setItem.
      super(bindingComponent, root, 0);
      this.textView = textView;
   }

   public abstract void setItem(SubsectionHeader item);
}
