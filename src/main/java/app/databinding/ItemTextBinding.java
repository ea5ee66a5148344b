/*
 * Declares the binding for the subsection header list item, holding its single TextView and the
 * SubsectionHeader it shows, which an implementing subclass stores through setItem. The inflate
 * and bind helpers all target the item_subsection_header layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.filters.SubsectionHeader;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class ItemTextBinding extends ViewDataBinding {

   public static final int NONE;
   protected SubsectionHeader item;
   public final TextView textView;

   static {
      NONE = 0;
   }

   public ItemTextBinding(Object bindingComponent, View root, TextView textView) {
      // No observable local fields are tracked at this level.
      super(bindingComponent, root, 0);
      this.textView = textView;
   }

   public abstract void setItem(SubsectionHeader item);

    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_subsection_header, root, attachToRoot);
    }

    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving attachment to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.item_subsection_header, null, false);
    }

    public static ItemTextBinding bind(android.view.View view) {
        // Expects the root view of item_subsection_header; the binding found for it is cast to
        // this type.
        return (ItemTextBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_subsection_header);
    }

    public SubsectionHeader getItem() {
        return item;
    }
}
