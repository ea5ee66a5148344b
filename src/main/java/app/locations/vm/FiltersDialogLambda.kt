package app.locations.vm

import analytics.EventReporter
import analytics.RenderEvent
import analytics.ViewName
import app.locations.filterui.LocationsFilterFragment
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment

/**
 * Logs a [RenderEvent.FILTERS_LOCATION_RENDER] event and then opens the
 * [LocationsFilterFragment] as a dialog.
 */
internal class FiltersDialogLambda(
    private val fragment: LocationsFragment
) : Function0<Unit> {

    override fun invoke() {
        // The trailing 1 and 3 are passed through to the reporter unchanged; the event is logged
        // before the dialog opens, so it is recorded even if showing fails.
        EventReporter.track(
            fragment.viewModel.analyticsTracker,
            ViewName.FILTER_LOCATION,
            RenderEvent.FILTERS_LOCATION_RENDER,
            1,
            3
        )
        // Shown as a dialog over the locations tab, without a tag.
        LocationsFilterFragment().show(fragment.childFragmentManager, null)
    }
}
