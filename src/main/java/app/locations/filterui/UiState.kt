package app.locations.filterui

import app.errors.ErrorMessage
import app.library.LocationFilterModel

/**
 * Loaded and Completed both carry a filter model, while Error carries a message to show.
 */
sealed class UiState {
     object InitialState: UiState()
    data class Loaded(val dataModel: LocationFilterModel): UiState()
    data class Error(val message: ErrorMessage): UiState()
    data class Completed(val dataModel: LocationFilterModel): UiState()
}
