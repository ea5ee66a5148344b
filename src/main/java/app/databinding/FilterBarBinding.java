/*
 * Binds a single text variable to the title of a filter bar that sits in a flexbox of tags.
 * setText stores the string, sets bit 1 and requests a rebind. executeBindings then writes the
 * string as both the title's text and its content description.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.durhamcounty.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class FilterBarBinding extends FlexTextBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 is text and bit 2 a full invalidation; -1 keeps everything pending until the
     * constructor sets the value to 2.
     */
    public long dirtyFlags = -1L;

    static {
        // The filter button has no binding tag, so it is found by id and placed in slot 2.
        VIEW_IDS.put(R.id.filterButton, 2);
    }

    public FilterBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private FilterBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (FlexboxLayout) bindings[0]);
        MaterialButton filterButton = (MaterialButton) bindings[2];
        this.titleText.setTag(null);
        this.tagsLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long gdirtyFlags;
        synchronized (this) {
            gdirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String _titleText = this.text;
        String _titleText1 = _titleText;
        // 3 covers a text change or a full invalidation; a null text clears both the title and its
        // description.
        if ((gdirtyFlags & 3) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.titleText.setContentDescription(_titleText1);
            }
            TextViewBindingAdapter.setText(this.titleText, _titleText);
        }
    }

    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields, so changes arrive only through setText.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.text == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
