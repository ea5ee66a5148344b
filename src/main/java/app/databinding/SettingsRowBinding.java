/*
 * Binds one settings row item into a FrameLayoutButton row. setItem stores the item in the
 * inherited choice field, sets bit 0x1 and requests a rebind, and executeBindings writes the
 * item's title into titleView and its content description onto the button. The flags start at -1
 * and the constructor narrows them to 0x2, so the first pass always runs. countView goes to the
 * base and has its tag cleared, but it receives no value here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;

import app.settings.items.SettingsDelegateAdapter;
import com.selsanex.durhamcounty.BR;

/**
 * Binds a row of the settings list (item_settings_row_layout): its title, read out with its
 * description. Bits: 0x1 item, 0x2 full rebind.
 */
public final class SettingsRowBinding extends FrameButtonBindingBase {
    public long mDirtyFlags = -1L;
    public final TextView titleView;

    public SettingsRowBinding(DataBindingComponent bindingComponent, View root) {
        // Three mapped views: the button at index 0, the title at index 1 and the count at index
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SettingsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button and the count view go to the base constructor, while the title view is kept
        // in this class.
        super(bindingComponent, root, (FrameLayoutButton) bindings[0], (TextView) bindings[2]);
        this.button.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(SettingsDelegateAdapter.SettingsListItem.RowItems item) {
        // The item is kept in the inherited field choice, and executeBindings reads it from there.
        this.choice = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            // Reading and clearing under the lock keeps a setItem made during the writes below
            // from being lost.
            mDirtyFlags = 0;
        }
        SettingsDelegateAdapter.SettingsListItem.RowItems item = this.choice;
        // 0x3 covers a new item or a full rebind. A null item clears both the title and the
        // description, so a reused row shows nothing left over.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, item != null ? item.getTitle() : null);
            // The description goes on the button, the row's clickable root, rather than on the
            // title view.
            this.button.setContentDescription(item != null ? item.getContentDescription() : null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false.
        if (BR.item == variableId) {
            setItem((SettingsDelegateAdapter.SettingsListItem.RowItems) variable);
        } else {
            return false;
        }
        return true;
    }
}
