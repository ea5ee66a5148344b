/*
 * Holds the views of a library message detail screen (a title text, a toolbar, a content layout
 * and a message text) and the LibraryMessageDetailViewModel that fills them. A concrete subclass
 * implements setViewModel, while this class stores the views and returns the view model field.
 * Inflation and binding of the fragment_library_message_detail layout go through the data binding
 * library, which returns the concrete binding typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class LibraryMessageDetailBinding extends ViewDataBinding {
  public static final int NONE;
  /**
   * Null until a subclass assigns it.
   */
  protected LibraryMessageDetailViewModel viewModel;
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
    // Zero observed local fields; the four views are stored exactly as passed.
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.messageView = messageView;
  }

  public abstract void setViewModel(@Nullable LibraryMessageDetailViewModel viewModel);

    public static LibraryMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_library_message_detail, root, attachToRoot);
    }

    public static LibraryMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_library_message_detail, null, false);
    }

    public static LibraryMessageDetailBinding bind(android.view.View view) {
        // The view must be the root of fragment_library_message_detail, and no binding component
        // is supplied.
        return (LibraryMessageDetailBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_library_message_detail);
    }

    public LibraryMessageDetailViewModel getViewModel() {
        return viewModel;
    }
}
