package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a toolbar in a constraint layout, with no variables to bind.
 */
public abstract class ToolbarContainerBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final Toolbar toolbar;

  public ToolbarContainerBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      Toolbar toolbar) {
    // 0 is passed as the first superclass argument.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }
}
