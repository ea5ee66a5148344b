package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingres.BindingIds;

/**
 * Binds a single image view with no variables, so the full-rebind bit 0x1 is the only dirty state.
 */
public final class ImageBinding extends ImageItemBinding  {

    public long mDirtyFlags = -1L;

    public ImageBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.imageView.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean r(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, because no image source is bound here.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
