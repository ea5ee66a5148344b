package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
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

/**
 * Binds a location row; each setter ORs in its own dirty bit (available 1, locationName 2,
 * location 4) and 8 is the full-rebind bit set by invalidateAll.
 */
public final class LocationItemBindingImpl extends LocationBinding {

    /**
     * Starts with every bit set so the first executeBindings pass treats every input as changed.
     */
    public long dirtyFlags = -1L;

    public LocationItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, null));
    }

    private LocationItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The mapped view array is indexed by binding position; the casts here must match the
        // layout's view order or the views are swapped.
        super(dataBindingComponent, view, (TextView) objArr[5], (ImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[6], (LinearLayoutButton) objArr[0], (LinearLayout) objArr[4], (ImageView) objArr[3], (TextView) objArr[7]);
        this.addressView.setTag(null);
        this.thumbnailView.setTag(null);
        this.nameView.setTag(null);
        this.distanceView.setTag(null);
        this.locationNameView.setTag(null);
        this.availabilityView.setTag(null);
        this.preferenceView.setTag(null);
        this.formattedTimeView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLocationName(String newLocationName) {
        locationName = newLocationName;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setLocation(LocationData newLocation) {
        location = newLocation;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void setAvailable(Boolean newAvailable) {
        available = newAvailable;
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
            // Reading and clearing the flags under the lock means a setter racing with this pass
            // only marks its bit for the next pass instead of losing it.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.available;
        String str = this.locationName;
        LocationData locationData = this.location;
        // Mask 9 is the available bit plus the full-rebind bit; a null available unboxes to false,
        // so the availability view is then shown.
        if ((j & 9) != 0) {
            z = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(bool)));
        }
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        SpannableString str6 = null;
        // Mask 12 covers the location bit and full rebind; with a null location every text below
        // stays null.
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
            isPreferred = ViewDataBinding.safeUnbox(isPreferred1);
            // The distance view is shown only when distance text exists, e.g. null text hides it
            // even if the location has coordinates.
            if (str3 != null) {
                isAvailable = true;
            }
            if (address1 != null) {
                address = address1.locationAddress();
            }
        }
        if ((j & 12) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.addressView.setContentDescription(address);
                this.nameView.setContentDescription(str5);
                this.distanceView.setContentDescription(str2);
                this.preferenceView.setContentDescription(str4);
                this.formattedTimeView.setContentDescription(str6);
            }
            TextViewBindingAdapter.setText(this.addressView, address);
            ImageView imageView = this.thumbnailView;
            Context context = getRoot().getContext();
            // This check throws when locationData is null, so the thumbnail path needs a location
            // to be set before the row is bound.
            com.bumptech.glide.h_2 request = com.bumptech.glide.b_2.d(context).l();
            request.O = locationData.getThumbnailImageURL();
            request.Q = true;
            ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) request.n()).h()).j()).A(imageView);
            TextViewBindingAdapter.setText(this.nameView, str5);
            TextViewBindingAdapter.setText(this.distanceView, str3);
            ViewBindingAdaptersKt.setVisible(this.distanceView, isAvailable);
            ViewBindingAdaptersKt.setVisible(this.preferenceView, isPreferred);
            TextViewBindingAdapter.setText(this.formattedTimeView, str6);
        }
        // Mask 10 is the locationName bit plus full rebind; the name only sets a content
        // description, not visible text.
        if ((j & 10) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.locationNameView.setContentDescription(str);
            }
        }
        if ((j & 9) != 0) {
            ViewBindingAdaptersKt.setVisible(this.availabilityView, z);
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
            // Replaces rather than ORs the flags: bit 8 alone already selects every block through
            // the masks 9, 10 and 12.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
