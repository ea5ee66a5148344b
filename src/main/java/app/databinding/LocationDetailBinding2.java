/*
 * Concrete binding for a location detail screen with five inputs: address, name, open flag, detail
 * view model and location. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits, then updates only the views whose inputs
 * changed. The toolbar gets back navigation driven by the view model and open flag. The title view
 * shows the location's name, the subtitle view shows the address and the action button shows the
 * name.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.google.android.material.button.MaterialButton;
import app.navigation.DismissMessageProvider;
import app.navigation.NavigationIcon;
import com.selsanex.durhamcounty.BR;

public final class LocationDetailBinding2 extends LocationHeaderBinding {

    // views
    public final TextView subtitleView;

    /**
     * Dirty bits are 0x1 address, 0x4 name, 0x8 open flag, 0x10 view model, 0x20 location and 0x40
     * full refresh. The -1 start value is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public LocationDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // There are five slots: the scroll view root at 0, the toolbar at 1, the subtitle view at
        // 2, the title view at 3 and the action button at 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }
    private LocationDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Toolbar) bindings[1]
            , (TextView) bindings[3]
            , (MaterialButton) bindings[4]
            );
        this.mToolbar.setTag(null);
        this.mTitleText.setTag(null);
        final ScrollView layout2 = (ScrollView) bindings[0];
        layout2.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.mActionButton.setTag(null);
        // Tags the root with this binding so the library can look the binding up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String subtitleText = null;
        String address = null;
        String actionText = null;
        Boolean isOpen = null;
        DismissMessageProvider actionType = null;
        LocationData location = null;
        // The snapshot and reset happen together under the lock, so a setter that runs after this
        // point leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String address2 = this.mAddress;
        String name = this.mName;
        Boolean isOpen2 = this.mIsOpen;
        DismissMessageProvider type = this.mDetailViewModel;
        LocationData location2 = this.mLocation;
        // Mask 65 is address plus full refresh. For example, after setAddress the flags are 0x1,
        // so 0x1 & 65 is non-zero and the address is copied.
        if ((dirtyFlags & 65L) != 0L) {
                address = address2;
        }
        if ((dirtyFlags & 68L) != 0L) {
                actionText = name;
        }
        // Mask 88 is open flag, view model and full refresh. Both values are passed together to
        // the toolbar, so a change to either one re-applies navigation with the current value of
        // the other.
        if ((dirtyFlags & 88L) != 0L) {
                actionType = type;
                isOpen = isOpen2;
        }
        // Mask 96 is location plus full refresh. With a null location the title stays null, and
        // the title text and its description are cleared.
        if ((dirtyFlags & 96L) != 0L) {

                location = location2;

                if (location != null) {
                    // read location.name
                    subtitleText = location.getName();
                }

        }
        if ((dirtyFlags & 88L) != 0) {

            // The navigation icon is always BACK here. Only the view model and the open flag vary
            // between passes.
            ToolbarNavigationKt.setNavigation(this.mToolbar, NavigationIcon.BACK, actionType, isOpen, null);
        }
        if ((dirtyFlags & 96L) != 0) {

            // The content description is only applied when the build SDK level is at least 4, so
            // text is still set on older levels.
            if (getBuildSdkInt() >= 4) {
                this.mTitleText.setContentDescription(subtitleText);
            }
            TextViewBindingAdapter.setText(this.mTitleText, subtitleText);
        }
        if ((dirtyFlags & 65L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.subtitleView.setContentDescription(address);
            }
            TextViewBindingAdapter.setText(this.subtitleView, address);
        }
        if ((dirtyFlags & 68L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.mActionButton.setContentDescription(actionText);
            }
            TextViewBindingAdapter.setText(this.mActionButton, actionText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x40 alone is enough for a full refresh, because every mask used in
                // executeBindings includes 64.
                mDirtyFlags = 64L;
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
    public final void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public final void setDetailViewModel(LocationDetailViewModel DetailViewModel) {
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    @Override
    public final void setIsOpen(Boolean IsOpen) {
        this.mIsOpen = IsOpen;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }
    @Override
    public final void setLocation(LocationData Location) {
        this.mLocation = Location;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }
    @Override
    public final void setAddress(String Address) {
        this.mAddress = Address;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false, so the caller can tell that this layout does not use
        // that variable.
        if (BR.name == variableId) {
            setName((String) variable);
        } else if (BR.detailViewModel == variableId) {
            setDetailViewModel((LocationDetailViewModel) variable);
        } else if (BR.isOpen == variableId) {
            setIsOpen((Boolean) variable);
        } else if (BR.location == variableId) {
            setLocation((LocationData) variable);
        } else if (BR.address == variableId) {
            setAddress((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
