/*
 * Abstract base for the location detail binding. It keeps the four nullable variables (loading
 * state, location and two view models) that the subclass reads in executeBindings. It exposes the
 * app bar, header image, collapsing toolbar, toolbar and the three included child bindings as
 * non-null fields, and offers static factories for fragment_location_detail. The subclass
 * implements the four setters, which also mark the matching dirty bits.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.selsanex.durhamcounty.R;

public abstract class LocationDetailBindingBase extends ViewDataBinding {
	/**
	 * Set by the setters in LocationDetailBinding and read once per executeBindings pass. Each may
	 * be null.
	 */
	@Nullable
	protected Boolean mIsLoading;
	@Nullable
	protected LocationData mLocation;
	@Nullable
	protected LocationDetailViewModel mDetailViewModel;
	@Nullable
	protected LocationsViewModel mLocationsViewModel;

	@NonNull
	public final AppBarLayout mAppBar;
	@NonNull
	public final ImageView mHeaderImage;
	@NonNull
	public final CollapsingToolbarLayout mCollapsingToolbar;
	/**
	 * Child bindings of the included layouts, fixed in the constructor. LocationDetailBinding
	 * forwards lifecycle owner, invalidation and executeBindings to them.
	 */
	@NonNull
	public final RecyclerBinding mMainContentBinding;
	@NonNull
	public final LocationHeaderBinding mCustomUrlBinding;
	@NonNull
	public final SettingsPanelBinding mProgressBinding;
	@NonNull
	public final Toolbar mToolbar;
	
	public LocationDetailBindingBase(Object _bindingComponent, View _root, AppBarLayout appBar, ImageView headerImage, CollapsingToolbarLayout collapsingToolbar, RecyclerBinding mainContentBinding, LocationHeaderBinding customUrlBinding, SettingsPanelBinding progressBinding, Toolbar toolbar) {
		// Five observer slots: LocationDetailBinding uses 0 and 3 for LiveData, and 1, 2 and 4 for
		// the child bindings.
		super(_bindingComponent, _root, 5);
		this.mAppBar = appBar;
		
		this.mHeaderImage = headerImage;
		
		this.mCollapsingToolbar = collapsingToolbar;
		
		this.mMainContentBinding = mainContentBinding;
		
		this.mCustomUrlBinding = customUrlBinding;
		
		this.mProgressBinding = progressBinding;
		
		this.mToolbar = toolbar;
		
	}

	public abstract void setIsLoading(@Nullable Boolean isLoading);

	public abstract void setLocation(@Nullable LocationData location);

	public abstract void setDetailViewModel(@Nullable LocationDetailViewModel detailViewModel);

	public abstract void setLocationsViewModel(@Nullable LocationsViewModel locationsViewModel);

	public static final int sBindingIndex = 0;

    public static LocationDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The concrete class created is the binding registered for fragment_location_detail.
        // Callers receive it through this base type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_location_detail, root, attachToRoot);
    }

    public static LocationDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_location_detail, null, false);
    }

    public static LocationDetailBindingBase bind(android.view.View view) {
        return (LocationDetailBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.fragment_location_detail);
    }

    /**
     * The getters return the variables as last set. Views may still show older values until the
     * next executeBindings.
     */
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public LocationData getLocation() {
        return mLocation;
    }

    public LocationDetailViewModel getDetailViewModel() {
        return mDetailViewModel;
    }

    public LocationsViewModel getLocationsViewModel() {
        return mLocationsViewModel;
    }
}
