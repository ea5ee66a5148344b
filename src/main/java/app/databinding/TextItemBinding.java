package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.locationdetail.LocationDetailAdapter;

/**
 * Base for a location detail header row; no fields are observed, so rebinding follows setItem
 * only.
 */
public abstract class TextItemBinding extends ViewDataBinding {

    public static final int sIncludeNone = 0;
    public final TextView textView;

    public TextItemBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public LocationDetailAdapter.LocationDetailItem.Header item;

    public abstract void setItem(LocationDetailAdapter.LocationDetailItem.Header item);
}
