/*
 * Abstract base for a binding whose single variable is a ShimmerState, tied to the
 * checkout_progress_bar layout. The static inflate and bind methods create the concrete binding
 * for that layout through the data binding utilities, and setViewState is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.library4.ShimmerState;

public abstract class ViewStateBinding extends ViewDataBinding {
   protected ShimmerState viewState;

   public ViewStateBinding(View view, Object bindingComponent) {
      // A local field count of 0 means this base observes no LiveData or observable fields.
      super(bindingComponent, view, 0);
   }

   public abstract void setViewState(ShimmerState viewState);

    public static ViewStateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.checkout_progress_bar, root, attachToRoot);
    }

    public static ViewStateBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.checkout_progress_bar, null, false);
    }

    public static ViewStateBinding bind(android.view.View view) {
        // Binds an existing view of that layout with no binding component.
        return (ViewStateBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.checkout_progress_bar);
    }

    public ShimmerState getViewState() {
        return viewState;
    }
}
