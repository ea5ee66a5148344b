/*
 * Binds an expandable section header and a title string onto a clickable row. The row shows a
 * chevron that points up or down with the expanded state, a count label visible only when the
 * total count is positive, the header title, and a content description. The title string is used
 * only as input to setBackgroundTint on the count label. Each setter records its own dirty bit,
 * and executeBindings updates the item-driven views and the tint separately, so changing one input
 * leaves the other's views alone.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.filters.ExpandableSectionHeader;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class CountChevronBindingImpl extends ItemStatusBinding {

    // 0x1 title, 0x2 item, 0x4 full rebind
    public long mDirtyFlags = -1L;
    /**
     * The root row, kept here so its content description can be set.
     */
    public final FrameLayoutButton mboundView0;

    public CountChevronBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is needed, because all four slots are views found by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CountChevronBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.primaryText.setTag(null);
        this.mboundView0 = (FrameLayoutButton) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks 0x6 and 0x5, so a full rebind redoes the item
                // views and the tint.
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
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x1 reaches only the tint block, which tests mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void setItem(ExpandableSectionHeader Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 reaches only the item block, which tests mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once, so the whole pass works from the same values.
        String titleString = this.title;
        ExpandableSectionHeader item = this.item;
        String itemTitle = null;
        boolean itemIsExpanded = false;
        boolean showCountView = false;
        int itemTotalCount;
        String itemContentDescription;

        // Mask 0x6 is the item bit or a full rebind. A null item gives count 0, a hidden count
        // label, a down chevron and null texts.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemIsExpanded = item.isExpanded();
                    itemTotalCount = item.getTotalCount();
                    itemContentDescription = item.getContentDescription();
                } else {
                    itemContentDescription = null;
                    itemTotalCount = 0;
                }
                // For example, a total count of 3 shows the label with the text 3, while a count
                // of 0 still writes 0 but hides the label.
                showCountView = itemTotalCount > 0;
        } else {
            // When only the title changed, these defaults are set but go unused, because the item
            // views are skipped below.
            itemContentDescription = null;
            itemTotalCount = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.icon.setImageResource(itemIsExpanded ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down);
            this.primaryText.setText(String.valueOf(itemTotalCount));
            ViewBindingAdaptersKt.setVisible(this.primaryText, showCountView);
            TextViewBindingAdapter.setText(this.secondaryText, itemTitle);
            // The content description is written only when the build SDK is 4 or above.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(itemContentDescription);
            }
        }
        // Mask 0x5 is the title bit or a full rebind. A null title skips setBackgroundTint, so the
        // label keeps the tint it already had.
        if ((dirtyFlags & 0x5L) != 0) {
            if (titleString != null) {
                ViewBindingAdaptersKt.setBackgroundTint(this.primaryText, titleString);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Title and item are matched by their BR ids, and any other id returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.item == variableId) {
            setItem((ExpandableSectionHeader) variable);
        } else {
            return false;
        }
        return true;
    }
}
