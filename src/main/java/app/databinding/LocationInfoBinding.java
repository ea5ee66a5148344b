/*
 * Concrete binding for one row in a location detail list. The row shows distance, name,
 * availability status, title and preferred-location text in five text views, and the row container
 * carries a content description. setItem stores a PlanVisitItems, marks bit 0x1 and requests a
 * rebind. executeBindings reads every field from the item in one pass, then pushes text,
 * visibility and the description. Bit 0x2 is the full-refresh bit set by invalidateAll.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.locationdetail.LocationDetailAdapter;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.selsanex.durhamcounty.BR;

public final class LocationInfoBinding extends ItemDetailBinding {

    public long mDirtyFlags = -1L;

    public LocationInfoBinding(DataBindingComponent bindingComponent, View view) {
        // There are six slots. The container is at 0, and the text views are at 1 through 5 in the
        // order the base constructor receives them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, null));
    }
    private LocationInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mFirstText.setTag(null);
        this.mSecondText.setTag(null);
        this.mThirdText.setTag(null);
        this.mContainer.setTag(null);
        this.mFourthText.setTag(null);
        this.mFifthText.setTag(null);
        // Tags the root with this binding so the library can find it from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String contentDescription = null;
        boolean isFifthVisible = false;
        String fourthText = null;
        String firstText = null;
        SpannableString thirdText = null;
        boolean isFirstVisible = false;
        String secondText = null;
        String fifthText = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LocationDetailAdapter.LocationDetailItem.PlanVisitItems item = this.mItem;
        // Mask 3 covers a new item and a full refresh. Because all views depend on the one item,
        // there is a single branch rather than one per field.
        if ((dirtyFlags & 3L) != 0L) {

                if (item != null) {
                    // read item.preferredLocationVisible
                    isFifthVisible = item.isPreferredLocation();
                    // read item.title
                    fourthText = item.getTitle();
                    // read item.availabilityStatus
                    thirdText = item.getAvailabilityStatus();
                    // read item.contentDescription
                    contentDescription = item.getContentDescription();
                    // read item.name
                    secondText = item.getName();
                    // read item.distance
                    firstText = item.getDistance();
                    // read item.preferredLocationText
                    fifthText = item.getPreferredLocationText();
                }
                // read item.distance != null
                isFirstVisible = (firstText) != (null);
        }
        if ((dirtyFlags & 3L) != 0) {

                TextViewBindingAdapter.setText(this.mFirstText, firstText);
                ViewBindingAdaptersKt.setVisible(this.mFirstText, isFirstVisible);
                TextViewBindingAdapter.setText(this.mSecondText, secondText);
                TextViewBindingAdapter.setText(this.mThirdText, thirdText);
                TextViewBindingAdapter.setText(this.mFourthText, fourthText);
                TextViewBindingAdapter.setText(this.mFifthText, fifthText);
                // The preferred-location view's visibility comes from the item's flag, not from
                // whether its text is null. With a null item the flag stays false and the view is
                // hidden.
                ViewBindingAdaptersKt.setVisible(this.mFifthText, isFifthVisible);
                // The description goes on the container rather than on a single text view, and
                // only when the build SDK level is at least 4.
                if (getBuildSdkInt() >= 4) {
                    this.mContainer.setContentDescription(contentDescription);
                }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and mask 3 includes it, so the next pass re-reads the
                // current item.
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
    public final void setItem(LocationDetailAdapter.LocationDetailItem.PlanVisitItems Item) {
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((LocationDetailAdapter.LocationDetailItem.PlanVisitItems) variable);
        } else {
            return false;
        }
        return true;
    }
}
