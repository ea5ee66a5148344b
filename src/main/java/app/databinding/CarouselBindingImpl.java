/*
 * Builds the carousel binding. The constructor maps the inflated views into an array, passes the
 * RecyclerView to the parent and marks the binding dirty. executeBindings only clears that flag,
 * because no expressions are bound. All reads and writes of the flags happen under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.durhamcounty.R;

public final class CarouselBindingImpl extends CarouselBinding {

    public static final SparseIntArray sViewIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        // The RecyclerView is found by its id and stored at index 1 of the two-slot array that
        // mapBindings returns; index 0 is the root.
        sViewIds.put(R.id.carouselRecyclerView, 1);
    }

    public CarouselBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private CarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted, even though this binding stores nothing.
        return true;
    }
}
