/*
 * Abstract base binding for a scan-tag bottom sheet layout that binds no variables and observes
 * nothing. It passes 0 observed fields to the superclass. Its static inflate and bind methods
 * build or attach the binding for that layout through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class EmptyBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Takes the root view first and the component second, then passes them to the superclass in
     * the opposite order.
     */
    public EmptyBindingBase(android.view.View root, java.lang.Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public static EmptyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_scan_tag_bottom_sheet, root, attachToRoot);
    }

    public static EmptyBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_scan_tag_bottom_sheet, null, false);
    }

    public static EmptyBindingBase bind(android.view.View view) {
        // The cast fails if the binding made for the given view's layout is not of this type.
        return (EmptyBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_scan_tag_bottom_sheet);
    }
}
