/*
 * Concrete binding for a centered-text layout that shows one string both as the text view's text
 * and as its content description. setText stores the value, sets bit 1 in pendingFlags and
 * requests a rebind. executeBindings then takes the flags and clears them under the lock, and
 * writes the text when bit 1 or the full-rebind bit 2 is set. The constructor calls invalidateAll,
 * so the first pass binds the text even if setText was never called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;


import com.selsanex.durhamcounty.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class CenterLayoutBinding extends CenterTextBinding {

    /**
     * Maps views that have ids but no binding expressions to their slots in the array that
     * mapBindings builds. Slot 0 is the root and slot 1 is the text view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centerLayout, 2);
        sViewsWithIds.put(R.id.centerView, 3);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 2, the
     * full-rebind bit.
     */
    public long pendingFlags = -1L;

    public CenterLayoutBinding(DataBindingComponent component, View view) {
        // Four slots: the root, the text view and the two views mapped by id.
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private CenterLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (View) bindings[3],
                (TextView) bindings[1]);
        LinearLayout centerLayout = (LinearLayout) bindings[2];
        // Clearing the tags on the bound views drops the layout's binding tags once the views have
        // been located.
        this.textView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so later lookups of the binding through that view
        // return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is the full-rebind bit. The mask 3 in executeBindings includes it, so the next
            // pass rewrites the text.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long pendingFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of having them lost.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String text = this.text;
        if ((pendingFlags & 3L) != 0) {
            // For example, setText("Scan") leaves the flags at 1, and 1 & 3 is nonzero, so the
            // view shows "Scan" and also carries "Scan" as its content description.
            if (getBuildSdkInt() >= 4) {
                this.textView.setContentDescription(text);
            }
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized(this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, which tells the caller the variable was not handled
        // here.
        if (BR.text == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
