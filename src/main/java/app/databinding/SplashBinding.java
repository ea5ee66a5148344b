package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.activities.splash.SplashViewModel;

/**
 * Holds the splash views and an included empty/error binding. Subclasses apply the view model.
 */
public abstract class SplashBinding extends ViewDataBinding {

  public SplashViewModel mViewModel;

  public final SharedEmptyErrorBinding emptyErrorLayout;

  public final ConstraintLayout rootLayout;

  public final ProgressBar progressBar;

  public SplashBinding(Object _bindingComponent, View _root, SharedEmptyErrorBinding emptyErrorLayout,
      ConstraintLayout rootLayout, ProgressBar progressBar) {
    // 2 is passed as the first superclass argument.
    super(_bindingComponent, _root, 2);
    this.emptyErrorLayout = emptyErrorLayout;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(SplashViewModel viewModel);
}
