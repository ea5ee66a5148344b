package app.viewmodel

import androidx.lifecycle.ViewModel

/**
 * A wrapper around a ViewModel and a function that returns a ViewModel instance
 * @param[viewModelClass] The class of the ViewModel,
 * @param[initializer] A callback that creates a ViewModel instance given an extras map
 */
class ViewModelInitializer<T : ViewModel>(
    val viewModelClass: Class<T>,
    val initializer: (extras: CreationExtras) -> T
)
