/*
 * Abstract data-binding base for one borrowing status row. It holds the row's icon, title,
 * subtitle and value views along with the bound status item. Its static helpers inflate or bind
 * the item_borrowing_status layout through DataBindingUtil. A concrete subclass implements
 * setStatus, and getStatus only reads back the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.borrowing.ui.BorrowingItem;
import com.selsanex.durhamcounty.R;

/**
 * Binding base for a borrowing status row (item_borrowing_status): icon, title, count and subtitle.
 */
public abstract class BorrowingStatusBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    /**
     * Read back by getStatus. Nothing in this class assigns it, so it stays null unless a subclass
     * stores a value.
     */
    protected BorrowingItem.StatusItem status;

    public BorrowingStatusBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView, TextView subtitleView, TextView valueView) {
        // The zero tells ViewDataBinding that this layout observes no local fields.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public abstract void setStatus(BorrowingItem.StatusItem status);

    public BorrowingItem.StatusItem getStatus() {
        return status;
    }

    /**
     * Root and attachToRoot pass straight to DataBindingUtil, so with attachToRoot false the
     * parent only supplies layout parameters.
     */
    public static BorrowingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_borrowing_status, root, attachToRoot);
    }

    public static BorrowingStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_borrowing_status, null, false);
    }

    /**
     * Wraps a view already inflated from item_borrowing_status instead of inflating a new one.
     */
    public static BorrowingStatusBinding bind(android.view.View view) {
        return (BorrowingStatusBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_borrowing_status);
    }
}
