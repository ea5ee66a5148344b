/*
 * Abstract binding for shared_empty_error_layout, with a primary button, a link button, a title, a
 * subtitle and an icon, plus a ShimmerState variable and a ClickAction variable. Subclasses
 * implement setState and setViewModel; as ScrollButtonsBinding shows, the latter stores the click
 * handler. The static methods inflate or bind the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.library4.ShimmerState;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.selsanex.ui.viewhelpers.bindingadapters.ClickAction;
import com.google.android.material.button.MaterialButton;

public abstract class SharedEmptyErrorBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final LinearLayoutButton linkButton;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView iconView;

    protected ShimmerState viewState;
    protected ClickAction clickHandler;

    /**
     * Parameters map in order to primaryButton, linkButton, titleView, subtitleView and iconView;
     * no observed local fields are tracked.
     */
    public SharedEmptyErrorBinding(Object obj, View view, MaterialButton materialButton, LinearLayoutButton linearLayoutButton, TextView textView, TextView textView2, ImageView imageView) {
        super( obj, view, 0);
        this.primaryButton = materialButton;
        this.linkButton = linearLayoutButton;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.iconView = imageView;
    }

    /**
     * Takes the ClickAction that ScrollButtonsBinding stores in clickHandler.
     */
    public abstract void setViewModel(ClickAction clickAction);

    public abstract void setState(ShimmerState shimmerState);

    public static SharedEmptyErrorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.shared_empty_error_layout, root, attachToRoot);
    }

    public static SharedEmptyErrorBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.shared_empty_error_layout, null, false);
    }

    public static SharedEmptyErrorBinding bind(android.view.View view) {
        return (SharedEmptyErrorBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.shared_empty_error_layout);
    }

    /**
     * Returns the last state stored by the subclass setter, or null before any call.
     */
    public ShimmerState getViewState() {
        return viewState;
    }

    public ClickAction getClickHandler() {
        return clickHandler;
    }
}
