/*
 * Screen states: the fragment dismisses on Initial and Completed, renders rows on Loaded and shows
 * a dialog on Error.
 */
package app.locations.filterui

import app.errors.ErrorMessage
import app.library.LocationFilterDataModel as LocationFilterModel

sealed class UiState {
     object InitialState: UiState()
    data class LoadedState(val model: LocationFilterModel): UiState()
    data class ErrorState(val message: ErrorMessage): UiState()
    data class CompletedState(val model: LocationFilterModel): UiState()
}
