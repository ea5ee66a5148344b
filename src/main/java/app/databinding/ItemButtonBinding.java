/*
 * Abstract base of the binding for the item_filter_capsule layout. It exposes the image button and
 * title text, and holds a FilterClickModel item that a subclass binds through setItem. The static
 * methods inflate that layout or bind an existing view of it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.filters.FilterClickModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class ItemButtonBinding extends ViewDataBinding {
	@Nullable
	protected FilterClickModel mItem;

	@NonNull
	public final ImageButton mButton;
	@NonNull
	public final TextView mTitleText;
	
	public ItemButtonBinding(Object _bindingComponent, View _root, ImageButton button, TextView titleText) {
		// Zero observer slots, so nothing inside this item is watched for changes.
		super(_bindingComponent, _root, 0);
		this.mButton = button;
		
		this.mTitleText = titleText;
		
	}

	public abstract void setItem(@Nullable FilterClickModel item);

	public static final int sBindingIndex = 0;

    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_filter_capsule. The generic return type is inferred as this class, so the
        // registered binding for that layout must extend it.
        return DataBindingUtil.inflate(inflater, R.layout.item_filter_capsule, root, attachToRoot);
    }

    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_filter_capsule, null, false);
    }

    public static ItemButtonBinding bind(android.view.View view) {
        return (ItemButtonBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_filter_capsule);
    }

    public FilterClickModel getItem() {
        return mItem;
    }
}
