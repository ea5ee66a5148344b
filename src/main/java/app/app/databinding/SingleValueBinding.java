package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.library4.ShimmerState;

/**
 * Abstract binding whose only variable is a shimmer state.
 */
public abstract class SingleValueBinding extends ViewDataBinding {
    public ShimmerState mItem;

    public SingleValueBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
    /**
     * Rebinding follows each call to this setter.
     */
    public abstract void setItem(ShimmerState item);
}
