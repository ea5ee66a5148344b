/*
 * Abstract holder for the barcode_scanner_overlay layout, exposing a center view and a text view.
 * The text variable lives in the protected text field, which the subclass's setText assigns and
 * getText reads back. The static helpers inflate or bind that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CenterTextBinding extends ViewDataBinding {

    public final View centerView;
    public final TextView textView;
    protected String text;

    public CenterTextBinding(Object component, View view, View centerView, TextView textView) {
        // Zero local observed fields, because text is a plain value and is not observed.
        super(component, view, 0);
        this.centerView = centerView;
        this.textView = textView;
    }

    public abstract void setText(String text);

    public static CenterTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.barcode_scanner_overlay, root, attachToRoot);
    }

    public static CenterTextBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.barcode_scanner_overlay, null, false);
    }

    public static CenterTextBinding bind(android.view.View view) {
        return (CenterTextBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.barcode_scanner_overlay);
    }

    /**
     * Null until a subclass's setText has stored a value.
     */
    public String getText() {
        return text;
    }
}
