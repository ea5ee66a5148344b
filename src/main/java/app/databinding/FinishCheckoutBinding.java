/*
 * Declares the binding for the checkout-finish layout: four views held as final fields, plus a
 * protected view model that a concrete subclass binds through setViewModel. Instances come from
 * the static inflate helpers, which inflate that layout, or from bind, which attaches to an
 * already inflated view. getViewModel returns whatever view model was last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.checkout.FinishCheckoutViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FinishCheckoutBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton checkoutButton;

  public final TextView messageView;

  public final com.google.android.material.button.MaterialButton secondaryButton;

  public final TextView titleView;

  protected FinishCheckoutViewModel viewModel;

  public FinishCheckoutBinding(Object bindingComponent, View root,
      com.google.android.material.button.MaterialButton checkoutButton, TextView titleView,
      TextView messageView, com.google.android.material.button.MaterialButton secondaryButton) {
    // The third argument is the number of observable fields this binding can track, here one.
    super(bindingComponent, root, 1);
    this.checkoutButton = checkoutButton;
    this.titleView = titleView;
    this.messageView = messageView;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setViewModel(FinishCheckoutViewModel viewModel);

  public static final int DEFAULT_FLAG = 0;

    public static FinishCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot set to false gives the root layout params from that
        // parent without adding it as a child.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_finish_checkout, root, attachToRoot);
    }

    public FinishCheckoutViewModel getViewModel() {
        return viewModel;
    }

    public static FinishCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_finish_checkout, null, false);
    }

    public static FinishCheckoutBinding bind(android.view.View view) {
        return (FinishCheckoutBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_finish_checkout);
    }
}
