/*
 * Abstract binding for loading_library_message_layout that carries one ShimmerState variable.
 * Subclasses implement setViewState, and the static methods inflate or bind the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.library4.ShimmerState;

public abstract class LoadingStateBinding extends ViewDataBinding {

    protected ShimmerState viewState;

    /**
     * Takes the view before the binding component, the reverse of ViewDataBinding's order, so
     * subclasses call super(view, component); no observed fields are tracked.
     */
    public LoadingStateBinding(View view, Object obj) {
        super( obj, view, 0);
    }

    public abstract void setViewState(ShimmerState shimmerState);

    public static LoadingStateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.loading_library_message_layout, root, attachToRoot);
    }

    public static LoadingStateBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.loading_library_message_layout, null, false);
    }

    public static LoadingStateBinding bind(android.view.View view) {
        return (LoadingStateBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.loading_library_message_layout);
    }

    /**
     * Returns the last stored state, or null if none has been set.
     */
    public ShimmerState getViewState() {
        return viewState;
    }
}
