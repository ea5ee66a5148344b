package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.locationdetail.LocationDetailAdapter;

/**
 * Base binding for a row showing today's hours: day, hours, status and note text, plus the hours
 * container.
 */
public abstract class ListItemBinding extends ViewDataBinding {

    public static final int UNSET;

    public final TextView dayText;

    public final TextView hoursText;

    public final TextView statusText;

    public final LinearLayout hoursContainer;

    public final TextView noteText;

    public LocationDetailAdapter.LocationDetailItem.TodayHoursItem item;

    static {
        UNSET = 0;
    }

    public ListItemBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout, TextView textView4) {
        // No observed fields are reserved for this row.
        super(obj, view, 0);
        this.dayText = textView;
        this.hoursText = textView2;
        this.statusText = textView3;
        this.hoursContainer = linearLayout;
        this.noteText = textView4;
    }

    public abstract void setItem(LocationDetailAdapter.LocationDetailItem.TodayHoursItem todayHoursItem);
}
