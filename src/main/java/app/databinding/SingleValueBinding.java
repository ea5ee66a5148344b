/*
 * Declares the typed base binding for the loading_borrowing layout. It holds a single ShimmerState
 * item with an abstract setter, a getter and the usual inflate and bind helpers, and keeps no view
 * references of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.library4.ShimmerState;

public abstract class SingleValueBinding extends ViewDataBinding {
    protected ShimmerState mItem;

    /**
     * Takes the root first and the component second, then swaps them for the base constructor,
     * which reserves no observable field slots.
     */
    public SingleValueBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
    public abstract void setItem(ShimmerState item);

    public static SingleValueBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.loading_borrowing, root, attachToRoot);
    }

    public static SingleValueBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.loading_borrowing, null, false);
    }

    public static SingleValueBinding bind(android.view.View view) {
        // A view already tagged with a binding returns that binding rather than a new one.
        return (SingleValueBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.loading_borrowing);
    }

    /**
     * Returns the stored state, which is null until setItem has run.
     */
    public ShimmerState getItem() {
        return mItem;
    }
}
