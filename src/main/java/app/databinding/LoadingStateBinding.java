package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.library4.ShimmerState;

public abstract class LoadingStateBinding extends ViewDataBinding {

    public ShimmerState viewState;

    /**
     * The view comes before the binding component here, which is the reverse of the sibling bases.
     */
    public LoadingStateBinding(View view, Object obj) {
        super( obj, view, 0);
    }

    public abstract void setViewState(ShimmerState shimmerState);
}
