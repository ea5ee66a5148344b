/*
 * Holds the views of the RFID checkout screen together with the SolvoNiaViewModel that drives
 * them. The views are header, footer, action, list, bottom and empty layouts, a toolbar, several
 * buttons and icons, a progress bar, status and title texts, and an included
 * CheckedOutItemBinding. A concrete subclass implements setViewModel, while this class stores the
 * views it is given and returns the view model. The fragment_checkout_rfid layout is inflated or
 * bound through the data binding library, which returns its concrete binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.checkout.solvonia.checkout.SolvoNiaViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class SolvoNiaBinding extends ViewDataBinding {
  public static final int NONE;
  /**
   * Null until assigned, and getViewModel returns it unchanged.
   */
  protected SolvoNiaViewModel viewModel;
  @SuppressWarnings("Nullable")
  public final LinearLayout headerLayout;
  @SuppressWarnings("Nullable")
  public final LinearLayout footerLayout;
  @SuppressWarnings("Nullable")
  public final ImageView iconView;
  @SuppressWarnings("Nullable")
  public final LinearLayout actionLayout;
  @SuppressWarnings("Nullable")
  public final MaterialButton firstButton;
  @SuppressWarnings("Nullable")
  public final MaterialButton secondButton;
  @SuppressWarnings("Nullable")
  public final MaterialButton thirdButton;
  /**
   * The only nullable view reference. It is an included item binding, so code reaching its title,
   * cover or status views must check it first.
   */
  @Nullable
  public final CheckedOutItemBinding itemView;
  @SuppressWarnings("Nullable")
  public final ProgressBar progressBar;
  @SuppressWarnings("Nullable")
  public final View divider;
  @SuppressWarnings("Nullable")
  public final TextView statusText;
  @SuppressWarnings("Nullable")
  public final LinearLayout emptyLayout;
  @SuppressWarnings("Nullable")
  public final MaterialButton cancelButton;
  @SuppressWarnings("Nullable")
  public final TextView titleText;
  @SuppressWarnings("Nullable")
  public final MaterialButton doneButton;
  @SuppressWarnings("Nullable")
  public final ImageView closeIcon;
  @SuppressWarnings("Nullable")
  public final LinearLayout listLayout;
  @SuppressWarnings("Nullable")
  public final LinearLayout bottomLayout;
  @SuppressWarnings("Nullable")
  public final ImageView scanIcon;
  @SuppressWarnings("Nullable")
  public final ConstraintLayout rootLayout;
  @SuppressWarnings("Nullable")
  public final ImageView helpIcon;
  @SuppressWarnings("Nullable")
  public final View overlayView;
  @SuppressWarnings("Nullable")
  public final Toolbar toolbar;
  @SuppressWarnings("Nullable")
  public final MaterialButton submitButton;

  static {
    NONE = 0;
  }

  public SolvoNiaBinding(@NonNull Object bindingComponent, @NonNull View root,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout,
      @NonNull ImageView iconView, @NonNull LinearLayout actionLayout,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton, @Nullable CheckedOutItemBinding itemView,
      @NonNull ProgressBar progressBar, @NonNull View divider, @NonNull TextView statusText,
      @NonNull LinearLayout emptyLayout, @NonNull MaterialButton cancelButton,
      @NonNull TextView titleText, @NonNull MaterialButton doneButton, @NonNull ImageView closeIcon,
      @NonNull LinearLayout listLayout, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView scanIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView helpIcon, @NonNull View overlayView, @NonNull Toolbar toolbar,
      @NonNull MaterialButton submitButton) {
    // Registers eight observed local fields with the library, so a subclass can watch up to eight
    // observable values for rebinding.
    super(bindingComponent, root, 8);
    // Fields are filled purely by parameter position, and several parameters share a type (six
    // LinearLayouts, six MaterialButtons, four ImageViews), so two swapped arguments of the same
    // type still compile.
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.iconView = iconView;
    this.actionLayout = actionLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.itemView = itemView;
    this.progressBar = progressBar;
    this.divider = divider;
    this.statusText = statusText;
    this.emptyLayout = emptyLayout;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.doneButton = doneButton;
    this.closeIcon = closeIcon;
    this.listLayout = listLayout;
    this.bottomLayout = bottomLayout;
    this.scanIcon = scanIcon;
    this.rootLayout = rootLayout;
    this.helpIcon = helpIcon;
    this.overlayView = overlayView;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable SolvoNiaViewModel viewModel);

    public static SolvoNiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller decides the parent and whether the root is attached to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_rfid, root, attachToRoot);
    }

    public SolvoNiaViewModel getViewModel() {
        return viewModel;
    }

    public static SolvoNiaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_rfid, null, false);
    }

    public static SolvoNiaBinding bind(android.view.View view) {
        // The view must be the root of fragment_checkout_rfid, and no binding component is
        // supplied.
        return (SolvoNiaBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_checkout_rfid);
    }
}
