package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.library4.ShimmerState;

/**
 * Base for bindings driven by a single ShimmerState.
 */
public abstract class ViewStateBinding extends ViewDataBinding {
   public ShimmerState viewState;

   public ViewStateBinding(View view, Object bindingComponent) {
      // Passes 0 as the first argument to the ViewDataBinding constructor.
      super(bindingComponent, view, 0);
   }

   public abstract void setViewState(ShimmerState viewState);
}
