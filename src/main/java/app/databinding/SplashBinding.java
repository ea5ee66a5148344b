/*
 * Abstract base for the splash activity's binding. It holds a progress bar, a root layout, an
 * included empty/error binding and a SplashViewModel slot, and its static helpers inflate or bind
 * the splash layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.activities.splash.SplashViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class SplashBinding extends ViewDataBinding {

  protected SplashViewModel mViewModel;

  /**
   * A nested binding for the included empty/error layout, not a plain view.
   */
  public final SharedEmptyErrorBinding emptyErrorLayout;

  public final ConstraintLayout rootLayout;

  public final ProgressBar progressBar;

  public SplashBinding(Object _bindingComponent, View _root, SharedEmptyErrorBinding emptyErrorLayout,
      ConstraintLayout rootLayout, ProgressBar progressBar) {
    // Reserves two local slots for observed values.
    super(_bindingComponent, _root, 2);
    this.emptyErrorLayout = emptyErrorLayout;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(SplashViewModel viewModel);

  /**
   * Returns the field as it stands, which is null until a view model has been assigned.
   */
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the splash layout into the given parent, attaching it only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot);
    }

    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false);
    }

    public static SplashBinding bind(android.view.View view) {
        // Binds an existing view inflated from the splash layout, without a binding component; the
        // cast expects that layout.
        return (SplashBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.activity_splash);
    }
}
