/*
 * Sets the filter state to InitialState; the fragment dismisses itself on that state.
 */
package app.locations.filterui

class ClearFilterAction(
    private val fragment: LocationsFilterFragment
) : Function0<Unit> {
    override operator fun invoke() {
        fragment.getFilterViewModel().state.setValue(
            UiState.InitialState
        )
    }
}
