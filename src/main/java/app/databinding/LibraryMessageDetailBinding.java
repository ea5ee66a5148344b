package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailViewModel;

/**
 * This is the abstract base holding the view references. Subclasses such as
 * LibraryMessageDetailToolbarBinding do the binding.
 */
public abstract class LibraryMessageDetailBinding extends ViewDataBinding {
  public static final int NONE;
  public LibraryMessageDetailViewModel viewModel;
  @SuppressWarnings("Nullable")
  public final TextView titleView;
  @SuppressWarnings("Nullable")
  public final Toolbar toolbar;
  @SuppressWarnings("Nullable")
  public final LinearLayout contentLayout;
  @SuppressWarnings("Nullable")
  public final TextView messageView;

  static {
    NONE = 0;
  }

  public LibraryMessageDetailBinding(@NonNull Object bindingComponent, @NonNull View root,
      @NonNull TextView titleView, @NonNull Toolbar toolbar, @NonNull LinearLayout contentLayout,
      @NonNull TextView messageView) {
    // The 0 is the number of observed local fields. This binding watches no observables directly.
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.messageView = messageView;
  }

  /**
   * Implementations must store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable LibraryMessageDetailViewModel viewModel);
}
