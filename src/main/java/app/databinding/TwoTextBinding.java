/*
 * Declares the binding for a shelf list item showing a title and subtitle TextView for one
 * ShelfModel.Shelf, which an implementing subclass stores through setItem. The static helpers
 * inflate or bind the item_my_shelves_layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.shelves.ShelfModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class TwoTextBinding extends ViewDataBinding {

   public static final int NONE;
   protected ShelfModel.Shelf item;
   public final TextView titleView;
   public final TextView subtitleView;

   static {
      NONE = 0;
   }

   public TwoTextBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView) {
      // No observable local fields are registered here.
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   public abstract void setItem(ShelfModel.Shelf item);

    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_my_shelves_layout, root, attachToRoot);
    }

    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent; the caller adds the root view.
        return DataBindingUtil.inflate(inflater, R.layout.item_my_shelves_layout, null, false);
    }

    public static TwoTextBinding bind(android.view.View view) {
        // Expects the root of item_my_shelves_layout; the found binding is cast to this type.
        return (TwoTextBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_my_shelves_layout);
    }

    public ShelfModel.Shelf getItem() {
        return item;
    }
}
