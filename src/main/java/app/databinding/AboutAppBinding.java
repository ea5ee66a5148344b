/*
 * Abstract data-binding holder for the about-this-app layout. It keeps the layout's recycler view
 * and toolbar and a view-model slot. Its static helpers inflate or bind that one layout through
 * DataBindingUtil and ViewDataBinding, which create the concrete subclass that implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class AboutAppBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  // views
  public
  final RecyclerView recyclerView;
  public
  final Toolbar toolbar;

  // variables
  public
  AboutAppViewModel viewModel;

  public AboutAppBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      Toolbar toolbar) {
    // The zero passed here is the local observable field count, so this holder registers no fields
    // for change callbacks.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(AboutAppViewModel viewModel);

    /**
     * The caller chooses the parent and whether to attach, so the parent's layout parameters apply
     * when root is given.
     */
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_about_this_app, root, attachToRoot);
    }

    /**
     * With no parent, the inflated root is detached, and no parent layout parameters are resolved
     * for it.
     */
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_about_this_app, null, false);
    }

    public static AboutAppBinding bind(android.view.View view) {
        // No binding component is passed, and the cast assumes the view was inflated from the
        // about-this-app layout.
        return (AboutAppBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_about_this_app);
    }
}
