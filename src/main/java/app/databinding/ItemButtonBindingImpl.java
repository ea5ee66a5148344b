/*
 * Binds a logout settings item onto a single button. The item's title becomes the button text and
 * its contentDescription becomes the button's description. setItem sets bit 0x1 and invalidateAll
 * sets bit 0x2, and either bit makes executeBindings read both public fields again. A null item
 * clears both values.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.settings.items.SettingsDelegateAdapter;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class ItemButtonBindingImpl extends ItemSettingsLogoutButtonBinding {

    // 0x1 item, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public ItemButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root layout and the button, both found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[1]
            );
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // A full rebind at the end of construction fills the button on the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone covers the whole update, because mask 0x3 includes it.
                mDirtyFlags = 0x2L;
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
    public final void setItem(SettingsDelegateAdapter.SettingsListItem.Logout Item) {
        this.item = Item;
        synchronized(this) {
            // Marks the item bit, so the next pass reads both fields from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock so that bits set during binding survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemContentDescription = null;
        String itemTitle;
        SettingsDelegateAdapter.SettingsListItem.Logout item = this.item;

        // Mask 0x3 covers both bits. The description starts as null and the title is set to null
        // in the else branch, so both end up null when the item is null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
                itemContentDescription = item.contentDescription;
                itemTitle = item.title;
        } else {
            itemTitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The description is applied only when the build SDK is 4 or higher, while the text is
            // set in either case.
            if (getBuildSdkInt() >= 4) {
                this.button.setContentDescription(itemContentDescription);
            }
            TextViewBindingAdapter.setText(this.button, itemTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted, and other ids return false.
        if (BR.item == variableId) {
            setItem((SettingsDelegateAdapter.SettingsListItem.Logout) variable);
        } else {
            return false;
        }
        return true;
    }
}
