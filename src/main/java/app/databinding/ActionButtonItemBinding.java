/*
 * Holds the two views of the item_link_row layout, a FrameLayoutButton and its label, and creates
 * instances by inflating or binding that layout through DataBindingUtil, which returns the
 * concrete binding registered for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class ActionButtonItemBinding extends ViewDataBinding {

    public ActionButtonItemBinding(
            Object _bindingComponent,
            View _root,
            FrameLayoutButton actionButton,
            TextView labelView) {
        // Zero observable local fields, so nothing in this binding rebinds by itself when an
        // outside value changes.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.labelView = labelView;
    }

    public static final int EMPTY_INDEX = 0;
    public final FrameLayoutButton actionButton;
    public final TextView labelView;

    public static ActionButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_link_row, root, attachToRoot);
    }

    public static ActionButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_link_row, null, false);
    }

    /**
     * The view must be the root of an item_link_row layout; passing a null binding component
     * selects the default one.
     */
    public static ActionButtonItemBinding bind(android.view.View view) {
        return (ActionButtonItemBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.item_link_row);
    }
}
