/*
 * Pushes a BibData into the bib row views: it shows the placeholder when the item has no jacket
 * URL and writes the brief title into the title text. setItem stores the item and sets one dirty
 * bit, invalidateAll sets another, and both request a rebind. executeBindings later takes and
 * clears the bits under the lock and, if either bit is set, walks item, brief info, jacket and URL
 * with a null check at each step. Nothing inside the BibData is observed, so changes to an item
 * already set appear only after setItem or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import app.library.BibData;
import app.library.BriefInfo;
import app.library.CoverImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class BibBriefBindingImpl extends BibBriefBinding  {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * This lets mapBindings place the jacket image, metadata text, type icon and jacket title at
     * indices 3 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.jacketImageView, 3);
        sViewsWithIds.put(R.id.jacketMetadataTextView, 4);
        sViewsWithIds.put(R.id.bibTypeIcon, 5);
        sViewsWithIds.put(R.id.jacketTitleTextView, 6);
    }

    public BibBriefBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots in all: indices 0 to 2 are the button, placeholder and title found by their
        // binding tags, and 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BibBriefBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayoutButton) bindings[0]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        // Clears the tags mapBindings used to find these views, so no binding markers stay on
        // them.
        this.itemButton.setTag(null);
        this.placeholderLayout.setTag(null);
        this.titleTextView.setTag(null);
        // Tagging the root with this binding lets later bind or getBinding calls on the same view
        // return this instance instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces a first pass, so the placeholder and title are set even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. Assigning it, rather than OR-ing it in, is
                // enough because the 0x3 mask in executeBindings treats it and the item bit the
                // same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable field slots were reserved, so no field change can arrive to react to.
        return false;
    }

    @Override
    public final void setItem(BibData item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. The 0x3 mask in executeBindings picks it up
            // together with the full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setItem that races with this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BibData item = mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        // the placeholder shows while there is no jacket image url
        boolean itemBriefInfoJacketUrlNull = false;
        String itemBriefInfoTitle = null;

        // Example: after setItem with a brief whose jacket returns a URL, dirtyFlags is 0x1, the
        // URL is non-null and the placeholder is hidden. With a null item, every lookup yields
        // null, so the placeholder shows and the title is set to null.
        if (itemDirtyFlags != 0) {
            BriefInfo itemBriefInfo;
            if (item != null) {
                itemBriefInfo = item.getBriefInfo();
            } else {
                itemBriefInfo = null;
            }
            CoverImage itemBriefInfoJacket;
            String title;
            if (itemBriefInfo != null) {
                itemBriefInfoJacket = itemBriefInfo.getJacket();
                title = itemBriefInfo.getTitle();
            } else {
                title = null;
                itemBriefInfoJacket = null;
            }
            String itemBriefInfoJacketUrl = null;
            if (itemBriefInfoJacket != null) {
                itemBriefInfoJacketUrl = itemBriefInfoJacket.getFinalUrl();
            }
            if (itemBriefInfoJacketUrl == null) {
                itemBriefInfoJacketUrlNull = true;
            }
            itemBriefInfoTitle = title;
        }

        // When neither bit is set, the views keep what the previous pass wrote.
        if (itemDirtyFlags != 0) {
            ViewBindingAdaptersKt.setVisible(this.placeholderLayout, itemBriefInfoJacketUrlNull);
            TextViewBindingAdapter.setText(this.titleTextView, itemBriefInfoTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id so the caller knows this layout has no such variable. A
        // value of the wrong type under the item id fails the cast.
        if (BR.item == variableId) {
            setItem((BibData) variable);
        } else {
            return false;
        }
        return true;
    }
}
