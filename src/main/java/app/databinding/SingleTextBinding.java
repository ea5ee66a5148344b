/*
 * Declares the binding for a filter link list item: one TextView and the FilterLinkItem it shows,
 * stored in the viewModel field that an implementing subclass assigns through setViewModel. The
 * static helpers inflate or bind the item_filter_link layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.filteritems.FilterLinkItem;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class SingleTextBinding extends ViewDataBinding {

   public static final int NONE;
   protected FilterLinkItem viewModel;
   public final TextView textView;

   static {
      NONE = 0;
   }

   public SingleTextBinding(Object bindingComponent, View root, TextView textView) {
      // No observable local fields are registered by this base.
      super(bindingComponent, root, 0);
      this.textView = textView;
   }

   public abstract void setViewModel(FilterLinkItem viewModel);

    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_filter_link, root, attachToRoot);
    }

    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving attachment to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.item_filter_link, null, false);
    }

    public static SingleTextBinding bind(android.view.View view) {
        // Expects the root view of item_filter_link and casts the found binding to this type.
        return (SingleTextBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_filter_link);
    }

    public FilterLinkItem getViewModel() {
        return viewModel;
    }
}
