/*
 * Binds a checkout error screen's view model to its views. The heading goes to the message text,
 * the toolbar gets a back navigation icon tied to the view model, and the toolbar title is focused
 * on a full rebind. Setters and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views the set
 * bits cover. Nothing is observed, so changes inside the view model reach the views only when
 * setViewModel or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.navigation.NavigationIcon;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.checkout.error.CheckoutErrorViewModel;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class CheckoutErrorBindingImpl extends FragmentRfidCheckoutErrorBinding {
    /**
     * Maps the ids of views that take no bound value to slots 3 to 9 of the bindings array so
     * mapBindings can find them by id. Slots 0 to 2 are found through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.messageTextView, 4);
        sViewsWithIds.put(R.id.descriptionTextView, 5);
        sViewsWithIds.put(R.id.viewErrorButton, 6);
        sViewsWithIds.put(R.id.titleMoreButtonChevron, 7);
        sViewsWithIds.put(R.id.startGuideline, 8);
        sViewsWithIds.put(R.id.endGuideLine, 9);
    }

    // 0x2 viewModel, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public CheckoutErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 10-slot array, which the private constructor
        // then unpacks slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private CheckoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (Toolbar) bindings[1]
            , (LinearLayoutButton) bindings[6]
            );
        // Clears the tags that were used to locate the bound views, so those tags are free again.
        this.messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        // Ties this binding to the root view so the root can be mapped back to it.
        setRootTag(root);
        // Ends construction with a full rebind, so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit 0x8 already triggers every
                // update that any partial bit would.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(CheckoutErrorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the heading again and reset the toolbar navigation.
            // A null view model clears the heading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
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
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutErrorViewModel viewModel = this.viewModel;
        String viewModelHeading = null;

        // Mask 0xa is the view model bit 0x2 or the full-rebind bit 0x8. With a null view model
        // the heading stays null and the text is cleared.
        if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                viewModelHeading = viewModel.getHeading();
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelHeading);
            // The view model itself is passed to setNavigation together with the back icon.
            ToolbarNavigationKt.setNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        // Only a full rebind focuses the toolbar title, so a later setViewModel does not move
        // focus again.
        if ((dirtyFlags & 0x8L) != 0) {
                ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than BR.viewModel, which tells the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((CheckoutErrorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
