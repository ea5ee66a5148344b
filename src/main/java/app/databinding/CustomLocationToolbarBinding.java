/*
 * Abstract binding for custom_location_toolbar_layout. It holds the toolbar and subtitle view
 * found during inflation and the three variables, while a concrete subclass implements the setters
 * that mark changes and apply them. The static inflate and bind methods go through DataBindingUtil
 * and ViewDataBinding and return the binding as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class CustomLocationToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final TextView subtitleView;

    protected Boolean showNavigation;

    protected String title;

    protected String subtitle;

    public CustomLocationToolbarBinding(Object obj, View view, Toolbar toolbar, TextView textView) {
        // Passes zero local observable fields, so subclasses never receive field-change callbacks.
        super( obj, view, 0);
        this.toolbar = toolbar;
        this.subtitleView = textView;
    }

    /**
     * The getters below return whatever the setters last stored in these fields, which is null
     * before the first call.
     */
    public abstract void setShowNavigation(Boolean bool);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    public static CustomLocationToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.custom_location_toolbar_layout, root, attachToRoot);
    }

    public static CustomLocationToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.custom_location_toolbar_layout, null, false);
    }

    /**
     * The view must be the root of custom_location_toolbar_layout for the cast to apply.
     */
    public static CustomLocationToolbarBinding bind(android.view.View view) {
        return (CustomLocationToolbarBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.custom_location_toolbar_layout);
    }

    public Boolean getShowNavigation() {
        return showNavigation;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
