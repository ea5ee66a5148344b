/*
 * Supplies the filter screen title by looking up the FILTER_TITLE string key through the filter
 * view model on each call.
 */
package app.locations.filterui

import com.selsanex.ui.fragments.mainfragments.locations.filters.LocationsFilterViewModel
import app.library2.LocationStrings

class FilterTitleProvider(
    private val viewModel: LocationsFilterViewModel
) : Function0<String> {
    override operator fun invoke() = viewModel.getString(
        LocationStrings.FILTER_TITLE.key
    )
}
