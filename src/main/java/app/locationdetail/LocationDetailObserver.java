/*
 * LiveData observer for the location detail fragment, with its behaviour chosen by kind. Kind 0
 * handles a scroll-to-top request: on true it expands the app bar, scrolls the list and sets the
 * ViewModel's scrollToTop back to false, so each request is consumed once. Any other kind receives
 * a LocationData and chooses between it and the fragment's current location. It then rebuilds the
 * section items from that choice and hides the root view.
 */
package app.locationdetail;

import androidx.lifecycle.Observer;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;

import app.databinding.LocationDetailBindingBase;

import app.ui.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LocationDetailObserver implements Observer {

    public final int kind;
    public final LocationDetailFragment fragment;

    public LocationDetailObserver(LocationDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LocationDetailFragment locationDetailFragment = this.fragment;
        switch (kind) {
            case 0: {
                Boolean shouldScrollToTop = (Boolean) obj;
                Intrinsics.checkNotNullParameter(locationDetailFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(shouldScrollToTop, "shouldScrollToTop");
                // A false value, including the reset posted below, returns at once, so the reset
                // does not trigger another scroll.
                if (shouldScrollToTop == false) {
                    return;
                }
                LocationDetailBindingBase binding = locationDetailFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.mAppBar.setExpanded(true);
                binding.mMainContentBinding.recyclerView.c0(0);
                locationDetailFragment.getLocationsViewModel().scrollToTop.j(Boolean.FALSE);
                return;

            } // end of case 0

            default: {
                LocationDetailFragment locationDetailFragment2 = locationDetailFragment;
                LocationData locationData = (LocationData) obj;
                LocationDetailFragment locationDetailFragment3 = locationDetailFragment2;
                Intrinsics.checkNotNullParameter(locationDetailFragment3, "this$0");

                // The observed location is used only when it may carry a distance the current one lacks
                if (DialogUtils.isLocationAvailable(locationDetailFragment3.t0()) &&
                        Intrinsics.areEqual(locationDetailFragment3.getLocationsViewModel().locationEnabled.d(), Boolean.TRUE)) {
                    LocationData currentLocation = locationDetailFragment3.location;
                    // With location on, a current location that already shows distance text wins.
                    // Without distance text, the observed value is used instead.
                    if ((currentLocation != null ? currentLocation.getDistanceDisplayText() : null) != null) {
                        locationData = locationDetailFragment3.location;
                    }
                } else {
                    // With location unavailable or disabled, the observed value is ignored and the
                    // sections are rebuilt from the current location.
                    locationData = locationDetailFragment3.location;
                }
                locationDetailFragment3.buildSectionItems(locationDetailFragment3.getDetailViewModel().createBranchSections(locationData));
                locationDetailFragment3.hideRootView();
                return;

            } // end of default case
        } // end of switch
    }
}
