/*
 * Abstract data-binding base for one note row in a location's details. It exposes the row layout
 * and the label and value text views, plus the note item that a concrete subclass receives through
 * setItem. Static helpers inflate or bind item_location_note through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.locationdetail.LocationDetailAdapter;
import com.selsanex.durhamcounty.R;

/**
 * Binding base for a location note row (item_location_note): its label and HTML text.
 */
public abstract class DetailRowBinding extends ViewDataBinding {
    public final TextView labelText;
    public final LinearLayout rootLayout;
    public final TextView valueText;
    /**
     * Read back by getItem. This class never assigns it, so it reads null until a subclass stores
     * a value.
     */
    protected LocationDetailAdapter.LocationDetailItem.NoteItems item;

    public DetailRowBinding(Object bindingComponent, View root, TextView labelText, LinearLayout rootLayout, TextView valueText) {
        // Zero local fields are observed, so changes inside the item are not tracked at this
        // level.
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.rootLayout = rootLayout;
        this.valueText = valueText;
    }

    public abstract void setItem(LocationDetailAdapter.LocationDetailItem.NoteItems item);

    public LocationDetailAdapter.LocationDetailItem.NoteItems getItem() {
        return item;
    }

    public static DetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_location_note, root, attachToRoot);
    }

    public static DetailRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_location_note, null, false);
    }

    /**
     * Reuses a view already inflated from item_location_note rather than inflating a new one.
     */
    public static DetailRowBinding bind(android.view.View view) {
        return (DetailRowBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_location_note);
    }
}
