package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

/**
 * A layout with a root ConstraintLayout and a Toolbar and no variables; the static helpers inflate
 * or bind the add-card fragment layout to this type.
 */
public abstract class ToolbarContainerBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final Toolbar toolbar;

  public ToolbarContainerBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      Toolbar toolbar) {
    // Zero local slots, because this layout observes nothing.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

    public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the add-card fragment layout, so the inflated view must contain the root layout and
        // the toolbar this type exposes.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_card, root, attachToRoot);
    }

    public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_card, null, false);
    }

    public static ToolbarContainerBinding bind(android.view.View view) {
        // Binds an existing view inflated from that same layout; no binding component is passed.
        return (ToolbarContainerBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_add_card);
    }
}
