/*
 * Binds two strings onto a search bar: searchText becomes the clear button's content description,
 * and hint becomes the results text. Each setter sets its own bit. executeBindings applies each
 * value only when its own bit or the full-rebind bit 0x4 is set. The search view and the inactive
 * layout are located by id and left unbound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;

import com.selsanex.durhamcounty.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class SearchBindingImpl extends SearchBarBinding {

    /**
     * Slots 3 and 4 are found by id. Slot 4, the search view, is still passed to the superclass,
     * but slot 3 is not.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.inactiveSearchLayout, 3);
        sViewsWithIds.put(R.id.searchView, 4);
    }

    // 0x1 searchText, 0x2 hint, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageButton) bindings[2]
            , (SearchView) bindings[4]
            , (TextView) bindings[1]
            );
        // Only the views found by tag are cleared; the search view is left as it is.
        this.clearButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.resultsText.setTag(null);
        setRootTag(root);
        // A full rebind at the end of construction applies both strings on the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, so a full rebind sets both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setSearchText(String SearchText) {
        this.searchText = SearchText;
        synchronized(this) {
            // Bit 0x1 reaches only the clear button's description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setHint(String Hint) {
        this.hint = Hint;
        synchronized(this) {
            // Bit 0x2 reaches only the results text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swaps the flags out under the lock so that later setter calls mark the next pass.
            mDirtyFlags = 0;
        }
        // Plain field reads, copied once for this pass.
        String searchTextString = searchText;
        String hintString = hint;

        // Mask 0x5 is searchText or a full rebind. On a build SDK below 4 the description is not
        // set, and a null searchText clears it.
        if ((dirtyFlags & 0x5L) != 0 && getBuildSdkInt() >= 4) {
            this.clearButton.setContentDescription(searchTextString);
        }
        // Mask 0x6 is hint or a full rebind, so setHint alone leaves the description untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.resultsText, hintString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // searchText and hint are matched by BR id, and any other id returns false.
        if (BR.searchText == variableId) {
            setSearchText((String) variable);
        } else if (BR.hint == variableId) {
            setHint((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
