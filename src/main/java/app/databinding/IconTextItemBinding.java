/*
 * Concrete binding for an icon-and-text row. setItem stores a FilterClickModel, sets a dirty bit
 * and requests a rebind. The later executeBindings pass copies the model's click-action
 * description onto the button's content description and its title into the text view. Dirty bits
 * are read and cleared under the instance lock, so a setter that runs during a rebind is picked up
 * by the next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.filters.FilterClickModel;
import com.selsanex.durhamcounty.BR;

public final class IconTextItemBinding extends ItemButtonBinding {

    /**
     * Bit 0x1 marks a new item and bit 0x2 marks a full refresh. The -1 start value is overwritten
     * by invalidateAll at the end of construction.
     */
    public long mDirtyFlags = -1L;

    public IconTextItemBinding(DataBindingComponent bindingComponent, View view) {
        // There are three binding slots: the root layout at index 0, the title text view at 1 and
        // the button at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }
    private IconTextItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageButton) bindings[2]
            , (TextView) bindings[1]
            );
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        this.mButton.setTag(null);
        this.mTitleText.setTag(null);
        // Tags the root view with this binding so the library can find the binding from the view
        // later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String contentDescription = null;
        String titleText = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FilterClickModel item = this.mItem;
        // Mask 3 covers both bits, so a new item or a full refresh re-reads the model. With a null
        // item both strings stay null, so the button description and the title are cleared.
        if ((dirtyFlags & 3L) != 0L) {

                if (item != null) {
                    // read item.title
                    contentDescription = item.getClickActionDesc();
                    // read item.content
                    titleText = item.getTitle();
                }
        }
        if ((dirtyFlags & 3L) != 0) {

                if (getBuildSdkInt() >= 4) {
                    this.mButton.setContentDescription(contentDescription);
                }
                TextViewBindingAdapter.setText(this.mTitleText, titleText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set here, and mask 3 still includes it, so the next
                // pass re-reads the current item.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Methods for the variables and Bindables
    @Override
    public final void setItem(FilterClickModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the scheduled pass
            // sees it.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((FilterClickModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
