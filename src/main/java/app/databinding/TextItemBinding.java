/*
 * Declares the item_location_detail_heading binding: one TextView and a LocationDetailAdapter
 * header item that a concrete subclass renders when setItem is called. The static methods create
 * or attach the binding through the data binding library.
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

public abstract class TextItemBinding extends ViewDataBinding {

    public static final int sIncludeNone = 0;
    public final TextView textView;

    public TextItemBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    /**
     * Returned by getItem. It stays null until assigned, which leaves the heading text null in
     * TextItemBindingImpl.
     */
    protected LocationDetailAdapter.LocationDetailItem.Header item;

    public abstract void setItem(LocationDetailAdapter.LocationDetailItem.Header item);

    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_location_detail_heading, root, attachToRoot);
    }

    /**
     * Inflates without a parent, so the heading's root gets no parent-derived layout parameters
     * and is not attached.
     */
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_location_detail_heading, null, false);
    }

    public static TextItemBinding bind(android.view.View view) {
        return (TextItemBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_location_detail_heading);
    }

    public LocationDetailAdapter.LocationDetailItem.Header getItem() {
        return item;
    }
}
