/*
 * Shows a loading overlay. setText and setVisible each store their value, set bit 0x1 or 0x2 in
 * mDirtyFlags and request a rebind, and executeBindings then copies the text into the TextView and
 * applies the visibility to the FrameLayout. The flags are read and cleared together under the
 * object's lock. Each view is touched only when its own bit or the full-rebind bit 0x4 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.selsanex.durhamcounty.BR;

/**
 * Binds the progress overlay (loading_progress_overlay): shown while visible, with its text.
 * Bits: 0x1 text, 0x2 visible, 0x4 full rebind.
 */
public final class ProgressOverlayBinding extends TextVisibleBindingBase {
    public long mDirtyFlags = -1L;
    public final FrameLayout overlayLayout;
    public final TextView textView;

    public ProgressOverlayBinding(DataBindingComponent bindingComponent, View root) {
        // Two mapped views: the root FrameLayout at index 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ProgressOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The overlay is the root view, and the text view is mapped from within it, so the
        // visibility binding acts on the whole overlay, text included.
        this.overlayLayout = (FrameLayout) bindings[0];
        this.overlayLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4, so the first pass writes both the text and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the writes means a setter called while the views update sets its bit
            // again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // 0x5 means text or full rebind. Example: after setVisible alone the flags are 0x2, 0x2 &
        // 0x5 is 0 and the text view is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, this.text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 means visible or full rebind; the Boolean, null included, is handed to the
            // adapter as it is.
            ViewBindingAdaptersKt.setVisible(this.overlayLayout, this.visible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The casts assume a String for text and a Boolean for visible; any other type throws
        // ClassCastException.
        if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
