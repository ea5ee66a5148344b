/*
 * One LiveData observer class that serves two streams of the location detail fragment, chosen by
 * kind. Kind 0 reacts to a loading-state value. When content arrives, it copies the detail
 * ViewModel's location into the fragment, binds it, builds section items and reports a render
 * analytics event. Section items are skipped when the location has a custom URL and that account
 * feature is on. Any other kind treats the value as a GPS-enabled flag and, when it is true,
 * starts the location request with the fragment's map and directions launchers.
 */
package app.locationdetail;

import androidx.lifecycle.Observer;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel;

import util.Preconditions;

import app.databinding.LocationDetailBindingBase;

import app.library4.ShimmerState;

import app.search.AccountFeature;

import app.location3.AppHelpers;

import analytics.EventReporter;
import analytics.RenderEvent;
import analytics.ViewName;

import kotlin.jvm.internal.Intrinsics;

public final class LocationDetailFlagObserver implements Observer {
    public final int kind; // 0 for ShimmerState, otherwise GPS status
    public final LocationDetailFragment fragment;

    public LocationDetailFlagObserver(LocationDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        LocationDetailFragment locationDetailFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(locationDetailFragment, "this$0");
                // Other ShimmerState values are ignored, so the fragment's location is replaced
                // only once content is ready.
                if (obj instanceof ShimmerState.Content) {
                    locationDetailFragment.location = locationDetailFragment.getDetailViewModel().location;

                    // True only when the location has a non-blank custom URL and the account has
                    // CUSTOM_LOCATION_URL enabled; a null location counts as having no URL.
                    boolean hasCustomUrl = false;
                    if (AppHelpers.isNonBlank(locationDetailFragment.location != null ? locationDetailFragment.location.getCustomUrl() : null)) {
                        hasCustomUrl = locationDetailFragment.getLocationsViewModel().isFeatureEnabled(AccountFeature.CUSTOM_LOCATION_URL);
                    }

                    LocationDetailBindingBase binding = locationDetailFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.setLocation(locationDetailFragment.location);
                    // The loading flag mirrors hasCustomUrl, so with a custom URL the view is left
                    // loading and no sections are built below.
                    binding.setIsLoading(hasCustomUrl);

                    // Force the binding to execute pending changes immediately
                    binding.j();

                    if (!hasCustomUrl) {
                        LocationDetailViewModel detailViewModel = locationDetailFragment.getDetailViewModel();
                        LocationData location = detailViewModel.location;
                        locationDetailFragment.buildSectionItems(detailViewModel.createBranchSections(location));
                        locationDetailFragment.hideRootView();
                    }

                    LocationDetailViewModel detailViewModel2 = locationDetailFragment.getDetailViewModel();
                    detailViewModel2.getClass();
                    androidx.activity.e_2.d("value", 2);
                    // The event is reported for every Content value, whether or not there is a
                    // custom URL.
                    EventReporter.report(detailViewModel2.analyticsTracker, ViewName.LOCATION_DETAIL, RenderEvent.LOCATION_DETAIL_RENDER, 2, 3);
                }
                break; // End of case 0
            }

            default: {
                Intrinsics.checkNotNullParameter(locationDetailFragment, "this$0");
                // A null value fails the not-null check below with an exception.
                Boolean isGPSEnabled = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(isGPSEnabled, "isGPSEnabled");
                if (isGPSEnabled) {
                    Preconditions.launchLocationRequest(locationDetailFragment.t0(), locationDetailFragment.s0(),
                            locationDetailFragment.mapLauncher, locationDetailFragment.directionsLauncher);
                }
                break;
            }
        }
    }
}
