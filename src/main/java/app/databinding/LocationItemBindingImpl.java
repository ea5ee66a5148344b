/*
 * Binds a location row from three variables: a location name, a LocationData record and an
 * availability flag. Each setter stores its value, sets one dirty bit (2, 4 and 1) and requests a
 * rebind, and executeBindings then refreshes only the views whose bit, or the full-refresh bit 8,
 * is set. From the location it fills the title, address, distance and status texts, loads the
 * thumbnail with Glide and toggles the detail and chevron views. The name sets only the action
 * button's content description, and the flag drives the container's visibility.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import com.bumptech.glide.Glide;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.Address;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;
import com.selsanex.durhamcounty.R;

public final class LocationItemBindingImpl extends LocationBinding {

    public long dirtyFlags = -1L;

    public LocationItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots; the casts show that 1 and 3 are image views, 4 is a linear layout, 0 is the
        // root LinearLayoutButton and the rest are text views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, null));
    }

    private LocationItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[5], (ImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[6], (LinearLayoutButton) objArr[0], (LinearLayout) objArr[4], (ImageView) objArr[3], (TextView) objArr[7]);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.chevronView.setTag(null);
        this.statusView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLocationName(String newLocationName) {
        mLocationName = newLocationName;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setLocation(LocationData newLocation) {
        mLocation = newLocation;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void setAvailable(Boolean newAvailable) {
        mAvailable = newAvailable;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean isPreferred = false;
        long j;
        boolean z = false;

        String address = null;
        boolean isAvailable = false;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.mAvailable;
        String str = this.mLocationName;
        LocationData locationData = this.mLocation;
        // Mask 9 means availability changed or a full refresh. The flag is inverted: null or false
        // gives z true and shows the container, while true hides it.
        if ((j & 9) != 0) {
            z = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(bool)));
        }
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        SpannableString str6 = null;
        // Mask 12 means a new location or a full refresh; with a null location every text stays
        // null and both flags stay false.
        if ((j & 12) != 0) {
            Boolean isPreferred1 = null;
            Address address1 = null;
            if (locationData != null) {
                isPreferred1 = locationData.isPreferred();
                address1 = locationData.getAddress();
                str5 = locationData.getName();
                str3 = locationData.getDistanceDisplayText();
                str4 = locationData.getPreferenceDisplayText();
                str2 = locationData.getDistanceAccessibilityLabel();
                str6 = locationData.getFormattedTime();
            }
            // A null preference counts as false, which hides the chevron.
            isPreferred = ViewDataBinding.safeUnbox(isPreferred1);
            // The detail view is shown whenever any distance text exists, including an empty
            // string.
            if (str3 != null) {
                isAvailable = true;
            }
            // A missing Address leaves the subtitle null; otherwise the text comes from
            // locationAddress().
            if (address1 != null) {
                address = address1.locationAddress();
            }
        }
        if ((j & 12) != 0) {
            // Accessibility labels mirror the texts below, except the detail view, which gets the
            // distance accessibility label, and the chevron, which gets the preference text.
            if (getBuildSdkInt() >= 4) {
                this.subtitleView.setContentDescription(address);
                this.titleView.setContentDescription(str5);
                this.detailView.setContentDescription(str2);
                this.chevronView.setContentDescription(str4);
                this.statusView.setContentDescription(str6);
            }
            TextViewBindingAdapter.setText(this.subtitleView, address);
            ImageView imageView = this.iconView;
            Context context = getRoot().getContext();
            // With a null locationData the thumbnail loads null, so the fallback drawable is shown
            // until a location is set.
            Glide.with(context).asBitmap().load(locationData != null ? locationData.getThumbnailImageURL() : null)
                    .placeholder(R.drawable.ic_empty_location).error(R.drawable.ic_empty_location)
                    .fallback(R.drawable.ic_empty_location).into(imageView);
            TextViewBindingAdapter.setText(this.titleView, str5);
            TextViewBindingAdapter.setText(this.detailView, str3);
            ViewBindingAdaptersKt.setVisible(this.detailView, isAvailable);
            ViewBindingAdaptersKt.setVisible(this.chevronView, isPreferred);
            TextViewBindingAdapter.setText(this.statusView, str6);
        }
        // The name is never shown as text; it only labels the action button for accessibility.
        if ((j & 10) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.actionButton.setContentDescription(str);
            }
        }
        if ((j & 9) != 0) {
            ViewBindingAdaptersKt.setVisible(this.container, z);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask (9, 10 and 12), so this refreshes all views.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is registered, so every notification is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids are checked in this order; an unknown id returns false and leaves the state
        // unchanged.
        if (BR.locationName == variableId) {
            setLocationName((String) variable);
        } else if (BR.location == variableId) {
            setLocation((LocationData) variable);
        } else if (BR.available == variableId) {
            setAvailable((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
