package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.locationdetail.LocationDetailAdapter;

/**
 * This is the abstract base for a location hours summary row.
 */
public abstract class SummaryItemBinding extends ViewDataBinding {
  public static final int NONE;
  public LocationDetailAdapter.LocationDetailItem.HoursItems summary;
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
    // The 0 means no observable fields are watched, so updates come only through setSummary.
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.detailsLayout = detailsLayout;
    this.subtitleView = subtitleView;
  }

  public abstract void setSummary(@Nullable LocationDetailAdapter.LocationDetailItem.HoursItems summary);
}
