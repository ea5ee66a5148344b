/*
 * Holds the views of a location hours row (a title, a details layout and a subtitle) and the
 * HoursItems entry from LocationDetailAdapter that fills them. A concrete subclass implements
 * setSummary, while this class stores the three views and returns the summary field. The
 * item_location_hours layout is inflated or bound through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.locationdetail.LocationDetailAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class SummaryItemBinding extends ViewDataBinding {
  public static final int NONE;
  /**
   * Null until assigned, and getSummary returns it as it stands.
   */
  protected LocationDetailAdapter.LocationDetailItem.HoursItems summary;
  @SuppressWarnings("Nullable")
  public final TextView titleView;
  @SuppressWarnings("Nullable")
  public final LinearLayout detailsLayout;
  @SuppressWarnings("Nullable")
  public final TextView subtitleView;

  static {
    NONE = 0;
  }

  public SummaryItemBinding(@NonNull Object bindingComponent, @NonNull View root,
      @NonNull TextView titleView, @NonNull LinearLayout detailsLayout,
      @NonNull TextView subtitleView) {
    // Zero observed local fields; the three views are stored as passed.
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.detailsLayout = detailsLayout;
    this.subtitleView = subtitleView;
  }

  public abstract void setSummary(@Nullable LocationDetailAdapter.LocationDetailItem.HoursItems summary);

    public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_location_hours, root, attachToRoot);
    }

    public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the row itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_location_hours, null, false);
    }

    public static SummaryItemBinding bind(android.view.View view) {
        // The view must be the root of item_location_hours, and no binding component is supplied.
        return (SummaryItemBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_location_hours);
    }

    public LocationDetailAdapter.LocationDetailItem.HoursItems getSummary() {
        return summary;
    }
}
