package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A static view model provider factory that uses the specified initializers to provide instances of view models
 * @param[initializers] Zero or more view model initializers, which will be looked up based on the viewmodel class
 */
class InitializerViewModelFactory(vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
    /**
     * Runs every initializer whose class equals modelClass exactly, not subclasses. When none
     * match, or the last match's result fails the cast, it throws instead of returning null.
     */
    override fun <T : ViewModel> b(modelClass: Class<T>, extras: MutableCreationExtras): T {
        var viewModel: T? = null
        // Every initializer registered for the class is invoked; the last one wins
        for (initializer in initializers) {
            if (initializer.viewModelClass == modelClass) {
                // Cast the initializer's viewmodel to the target class
                @Suppress("UNCHECKED_CAST")
                viewModel = initializer.initializer.invoke(extras) as? T
            }
        }
        // An initializer returning the wrong type leaves viewModel null here, so it is reported as
        // missing rather than as a cast failure.
        return viewModel ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
