/*
 * Abstract base of the binding for the location_detail_custom_url_link_layout layout, used inside
 * the location detail screen as mCustomUrlBinding. It holds five nullable variables (address,
 * name, open flag, location, detail view model) and exposes a toolbar, a title text view and a
 * Material action button. LocationDetailBinding fills the variables during its own executeBindings
 * pass, then runs this binding's pass right after. A subclass implements the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel;
import com.google.android.material.button.MaterialButton;


public abstract class LocationHeaderBinding extends ViewDataBinding {
	/**
	 * The parent pushes each variable in. Name, address and detailViewModel arrive together,
	 * location arrives with the header image, and isOpen comes from the single-location flag.
	 */
	@Nullable
	protected String mAddress;
	@Nullable
	protected String mName;
	@Nullable
	protected Boolean mIsOpen;
	@Nullable
	protected LocationData mLocation;
	@Nullable
	protected LocationDetailViewModel mDetailViewModel;

	@NonNull
	public final Toolbar mToolbar;
	@NonNull
	public final TextView mTitleText;
	@NonNull
	public final MaterialButton mActionButton;
	
	public LocationHeaderBinding(Object _bindingComponent, View _root, Toolbar toolbar, TextView titleText, MaterialButton actionButton) {
		// No observer slots, so changes reach this binding only through its setters.
		super(_bindingComponent, _root, 0);
		this.mToolbar = toolbar;
		
		this.mTitleText = titleText;
		
		this.mActionButton = actionButton;
		
	}

	public abstract void setIsOpen(@Nullable Boolean isOpen);

	public abstract void setAddress(@Nullable String address);

	public abstract void setLocation(@Nullable LocationData location);

	public abstract void setName(@Nullable String name);

	public abstract void setDetailViewModel(@Nullable LocationDetailViewModel detailViewModel);

    public static LocationHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.location_detail_custom_url_link_layout, root, attachToRoot);
    }

    public static LocationHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.location_detail_custom_url_link_layout, null, false);
    }

    /**
     * Looks up or builds the binding for a view of this layout, passing no binding component.
     */
    public static LocationHeaderBinding bind(android.view.View view) {
        return (LocationHeaderBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.location_detail_custom_url_link_layout);
    }

    /**
     * Returns what the parent last set, which can be null.
     */
    public String getAddress() {
        return mAddress;
    }

    public String getName() {
        return mName;
    }

    public Boolean getIsOpen() {
        return mIsOpen;
    }

    public LocationData getLocation() {
        return mLocation;
    }

    public LocationDetailViewModel getDetailViewModel() {
        return mDetailViewModel;
    }
}
