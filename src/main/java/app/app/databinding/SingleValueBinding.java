package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import shimmer.ShimmerState;

/**
 * Abstract binding whose only variable is a shimmer state.
 */
public abstract class SingleValueBinding extends ViewDataBinding {
    public ShimmerState mItem;

    public SingleValueBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }
    /**
     * Rebinding follows each call to this setter.
     */
    public abstract void setItem(ShimmerState item);
}
