package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.locationdetail.LocationDetailAdapter;

/**
 * Abstract row with a title and a subtitle view. The concrete subclass stores the item in setItem
 * and requests a rebind.
 */
public abstract class ListRowBinding extends ViewDataBinding {

    public final TextView subtitleView;

    public final TextView titleView;
    public static final int ZERO_INDEX = 0;

    public LocationDetailAdapter.LocationDetailItem.ContactItems item;

    public ListRowBinding(Object obj, View view, TextView textView, TextView textView2) {
        // A local field count of zero means there are no observable fields to track.
        super( obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setItem(LocationDetailAdapter.LocationDetailItem.ContactItems contactItem);
}
