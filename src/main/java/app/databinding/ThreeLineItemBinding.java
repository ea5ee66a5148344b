/*
 * Abstract binding for the item_location_closures row. It has title, subtitle and detail text
 * views and a closure items value that subclasses store through setItem. Static helpers inflate or
 * bind that layout and cast the result to this type.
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

public abstract class ThreeLineItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView detailView;
    /**
     * Read through getItem and written by subclass setItem implementations.
     */
    protected LocationDetailAdapter.LocationDetailItem.ClosureItems item;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setItem(LocationDetailAdapter.LocationDetailItem.ClosureItems closureItem);

    public ThreeLineItemBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        // Reserves no observable field slots.
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.detailView = textView3;
    }

    public static ThreeLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout parameters and becomes the parent only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.item_location_closures, root, attachToRoot);
    }

    public static ThreeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_location_closures, null, false);
    }

    public static ThreeLineItemBinding bind(android.view.View view) {
        // Checks the view against item_location_closures before casting; no binding component is
        // passed.
        return (ThreeLineItemBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_location_closures);
    }

    public LocationDetailAdapter.LocationDetailItem.ClosureItems getItem() {
        return item;
    }
}
