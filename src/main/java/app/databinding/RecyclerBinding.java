/*
 * Declares a binding for the location detail main content layout that exposes only its
 * RecyclerView and has no bound variable. Its static methods inflate that layout or bind an
 * existing view through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding(Object obj, View view, RecyclerView recyclerView) {
        // The trailing 0 reserves no local field slots.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.location_detail_main_content_layout, root, attachToRoot);
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.location_detail_main_content_layout, null, false);
    }

    public static RecyclerBinding bind(android.view.View view) {
        // The view must come from the main content layout.
        return (RecyclerBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.location_detail_main_content_layout);
    }
}
