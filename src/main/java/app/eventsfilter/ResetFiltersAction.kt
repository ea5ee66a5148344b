package app.eventsfilter

import com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterFragment

/**
 * Closes the failure dialog of the events filter: the selection goes back to the last one that
 * loaded.
 */
class ResetFiltersAction(private val fragment: EventsFilterFragment) : () -> Unit {
    /**
     * Reads the fragment's view model when invoked, not when the action is created.
     */
    override fun invoke() = fragment.getViewModel().resetFilters()
}
