/*
 * Abstract binding for item_location_contact, with a title TextView, a subtitle TextView and one
 * ContactItems variable whose setter a subclass implements. The static inflate and bind methods
 * load or attach that layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.locationdetail.LocationDetailAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class ListRowBinding extends ViewDataBinding {

    public final TextView subtitleView;

    public final TextView titleView;
    public static final int ZERO_INDEX = 0;

    protected LocationDetailAdapter.LocationDetailItem.ContactItems item;

    /**
     * The first TextView becomes titleView and the second becomes subtitleView; no observed local
     * fields are tracked.
     */
    public ListRowBinding(Object obj, View view, TextView textView, TextView textView2) {
        super( obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setItem(LocationDetailAdapter.LocationDetailItem.ContactItems contactItem);

    public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_location_contact, root, attachToRoot);
    }

    public static ListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_location_contact, null, false);
    }

    public static ListRowBinding bind(android.view.View view) {
        return (ListRowBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_location_contact);
    }

    /**
     * Returns the value last stored in item, or null if none has been stored.
     */
    public LocationDetailAdapter.LocationDetailItem.ContactItems getItem() {
        return item;
    }
}
