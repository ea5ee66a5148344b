package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.filters.FilterClickModel;

/**
 * Base for a filter button row bound to a FilterClickModel.
 */
public abstract class ItemButtonBinding extends ViewDataBinding {
	@Nullable
	public FilterClickModel mItem;

	@NonNull
	public final ImageButton mButton;
	@NonNull
	public final TextView mTitleText;
	
	public ItemButtonBinding(Object _bindingComponent, View _root, ImageButton button, TextView titleText) {
		// 0: this layout registers no observable fields.
		super(_bindingComponent, _root, 0);
		this.mButton = button;
		
		this.mTitleText = titleText;
		
	}

	/**
	 * Implementations rebind the button and title from the item.
	 */
	public abstract void setItem(@Nullable FilterClickModel item);

	public static final int sBindingIndex = 0;
}
