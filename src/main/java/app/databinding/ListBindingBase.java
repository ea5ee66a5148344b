/*
 * Declares the typed view references and the listModel variable shared by bindings of the
 * fragment_filter layout, leaving setListModel to a concrete subclass. The static inflate and bind
 * helpers go through DataBindingUtil with that layout id and cast whatever binding the library
 * returns for the layout to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.eventsfilter.FilterBaseViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class ListBindingBase extends ViewDataBinding {
  public ListBindingBase(final Object _bindingComponent, final View _root,
      final ActionButtonBinding headerBinding,
      final FrameLayout container, final TextVisibleBindingBase emptyStateBinding,
      final RecyclerView recyclerView, final Toolbar toolbar, final TextView titleView) {
    // Reserves six local field slots for observable registrations made by the subclass.
    super(_bindingComponent, _root, 6);
    this.headerBinding = headerBinding;
    this.container = container;
    this.emptyStateBinding = emptyStateBinding;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  protected FilterBaseViewModel listModel;

  public final ActionButtonBinding headerBinding;

  public final FrameLayout container;

  public final TextVisibleBindingBase emptyStateBinding;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView titleView;

  /**
   * Implemented by the concrete binding; getListModel reads the protected listModel field, which
   * stays null until something assigns it.
   */
  public abstract void setListModel(FilterBaseViewModel listModel);

    public static ListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_filter, root, attachToRoot);
    }

    public static ListBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_filter, null, false);
    }

    public static ListBindingBase bind(android.view.View view) {
        // Binds an already inflated view with a null binding component; the cast holds only when
        // the view comes from fragment_filter.
        return (ListBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_filter);
    }

    public FilterBaseViewModel getListModel() {
        return listModel;
    }
}
