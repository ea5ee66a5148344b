/*
 * Contract that the fragment's component is cast to so it can inject a LocationDetailFragment.
 */
package app.locationdetail;

import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;

public interface LocationDetailInjector {
    void inject(LocationDetailFragment fragment);
}
