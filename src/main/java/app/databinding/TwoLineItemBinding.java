/*
 * Abstract binding for the item_borrowing_header row. It holds the title and subtitle views and
 * the header item that BorrowingHeaderBinding2 stores through setItem, and static helpers inflate
 * or bind that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.borrowing.ui.BorrowingItem;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class TwoLineItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    protected BorrowingItem.HeaderItem item;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setItem(BorrowingItem.HeaderItem headerItem);

    /**
     * Passes 0 observable field slots, which matches the subclass's onFieldChange that never
     * reports a change.
     */
    public TwoLineItemBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public static TwoLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new row is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_borrowing_header, root, attachToRoot);
    }

    public static TwoLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_borrowing_header, null, false);
    }

    public static TwoLineItemBinding bind(android.view.View view) {
        // Checks the view against item_borrowing_header before casting.
        return (TwoLineItemBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_borrowing_header);
    }

    /**
     * Returns whatever setItem last stored, or null before any call.
     */
    public BorrowingItem.HeaderItem getItem() {
        return item;
    }
}
