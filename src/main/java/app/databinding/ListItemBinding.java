/*
 * Declares the binding for a location's today-hours row. It exposes name and time text views and
 * the special-day title, container and time views. The concrete binding implements setHoursItem to
 * store a TodayHoursItems value, which getHoursItem returns. The static methods inflate the row
 * layout or bind an existing view through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.locationdetail.LocationDetailAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class ListItemBinding extends ViewDataBinding {

    public static final int UNSET;

    public final TextView name;

    public final TextView time;

    public final TextView specialDayTitle;

    public final LinearLayout specialDayLayout;

    public final TextView specialDayTime;

    protected LocationDetailAdapter.LocationDetailItem.TodayHoursItems hoursItem;

    static {
        UNSET = 0;
    }

    public ListItemBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout, TextView textView4) {
        // The trailing 0 reserves no local field slots for observed values.
        super(obj, view, 0);
        this.name = textView;
        this.time = textView2;
        this.specialDayTitle = textView3;
        this.specialDayLayout = linearLayout;
        this.specialDayTime = textView4;
    }

    public abstract void setHoursItem(LocationDetailAdapter.LocationDetailItem.TodayHoursItems todayHoursItem);

    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false applies the parent's layout params without
        // adding the view to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_location_today_hours, root, attachToRoot);
    }

    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the parent's layout params are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.item_location_today_hours, null, false);
    }

    public static ListItemBinding bind(android.view.View view) {
        // Binds a view already inflated from the today-hours layout, using the default component.
        return (ListItemBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_location_today_hours);
    }

    public LocationDetailAdapter.LocationDetailItem.TodayHoursItems getHoursItem() {
        // Returns null until the concrete setter has stored an item.
        return hoursItem;
    }
}
