/*
 * Abstract holder for the result_filter_layout layout, exposing a title text view and a
 * FlexboxLayout for tags. A concrete subclass implements setText, and getText returns the
 * protected text field. The static helpers inflate or bind that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTextBinding extends ViewDataBinding {

    public final FlexboxLayout tagsLayout;
    public final TextView titleText;
    protected String text;

    public FlexTextBinding(Object component, View view, TextView titleText, FlexboxLayout tagsLayout) {
        // No observed fields: the only bound variable is the plain text string.
        super(component, view, 0);
        this.titleText = titleText;
        this.tagsLayout = tagsLayout;
    }

    public abstract void setText(String text);

    /**
     * The result uses root for its layout params but is added to root only when attachToRoot is
     * true.
     */
    public static FlexTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.result_filter_layout, root, attachToRoot);
    }

    public static FlexTextBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.result_filter_layout, null, false);
    }

    /**
     * Binds a view that is already inflated; passing null selects the default binding component.
     */
    public static FlexTextBinding bind(android.view.View view) {
        return (FlexTextBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.result_filter_layout);
    }

    public String getText() {
        return text;
    }
}
