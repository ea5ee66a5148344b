/*
 * Holds the views of one checked-out item row and the item that fills them: title, cover image,
 * author, date, a status layout, and due, renew, hold and fee texts. A concrete subclass
 * implements setItem, while this class stores the views handed to its constructor and returns the
 * item field. The inflate and bind helpers build or attach the binding for the item_checked_out
 * layout through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.CheckedOutDisplayItem;

public abstract class CheckedOutItemBinding extends ViewDataBinding {
  public static final int NONE;
  /**
   * Stays null until a subclass assigns it, and getItem returns it unchanged.
   */
  protected CheckedOutDisplayItem item;
  @SuppressWarnings("Nullable")
  public final TextView titleView;
  @SuppressWarnings("Nullable")
  public final ImageView coverImage;
  @SuppressWarnings("Nullable")
  public final TextView authorView;
  @SuppressWarnings("Nullable")
  public final TextView dateView;
  @SuppressWarnings("Nullable")
  public final LinearLayout statusLayout;
  @SuppressWarnings("Nullable")
  public final TextView dueView;
  @SuppressWarnings("Nullable")
  public final TextView renewView;
  @SuppressWarnings("Nullable")
  public final TextView holdView;
  @SuppressWarnings("Nullable")
  public final TextView feeView;

  static {
    NONE = 0;
  }

  public CheckedOutItemBinding(@NonNull Object bindingComponent, @NonNull View root,
      @NonNull TextView titleView, @NonNull ImageView coverImage, @NonNull TextView authorView,
      @NonNull TextView dateView, @NonNull LinearLayout statusLayout, @NonNull TextView dueView,
      @NonNull TextView renewView, @NonNull TextView holdView, @NonNull TextView feeView) {
    // Passes zero observed local fields; each view argument is annotated non-null and is stored as
    // given in its final field.
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.coverImage = coverImage;
    this.authorView = authorView;
    this.dateView = dateView;
    this.statusLayout = statusLayout;
    this.dueView = dueView;
    this.renewView = renewView;
    this.holdView = holdView;
    this.feeView = feeView;
  }

  public abstract void setItem(@Nullable CheckedOutDisplayItem item);

    public static CheckedOutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_checked_out, root, attachToRoot);
    }

    public static CheckedOutItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form with no parent and attachToRoot false, so the row
        // comes back detached.
        return inflate(inflater, null, false);
    }

    public static CheckedOutItemBinding bind(android.view.View view) {
        // The view must be the root of an item_checked_out layout; the null first argument
        // supplies no binding component.
        return (CheckedOutItemBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_checked_out);
    }

    public CheckedOutDisplayItem getItem() {
        return item;
    }
}
