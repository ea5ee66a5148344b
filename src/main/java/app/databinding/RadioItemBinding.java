/*
 * Concrete binding for a ConstraintLayout row that holds a radio button and a text view, both
 * located by id. It keeps a pendingFlags word and rebind requests like the other bindings, but
 * executeBindings only resets the flags to zero and writes nothing to the views. The views are
 * reached through the base class's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import com.selsanex.durhamcounty.R;
import androidx.databinding.DataBindingComponent;

public final class RadioItemBinding extends RadioRowBindingBase {

    /**
     * The radio button sits at slot 2 and the text view at slot 1; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.radioButton, 2);
    }
    public long pendingFlags = -1L;

    public RadioItemBinding(DataBindingComponent component, View view) {
        // Three slots: the root and the two views mapped by id.
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private RadioItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (RadioButton) bindings[2],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets later lookups through the row view return this
        // instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 marks a full rebind. The next executeBindings clears it, and hasPendingBindings
            // then reports false.
            pendingFlags = 1L;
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
        synchronized(this) {
            // The reset runs under the lock, matching the other writers of pendingFlags.
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change is never handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
