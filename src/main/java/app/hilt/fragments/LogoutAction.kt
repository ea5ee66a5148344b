/*
 * Runs the view model's logout use case in a coroutine on viewModelScope. The call returns at
 * once, and the work is cancelled if the view model is cleared.
 */
package app.hilt.fragments

import androidx.lifecycle.viewModelScope
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment
import kotlinx.coroutines.launch

class LogoutAction(private val fragment: LibraryCardFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.viewModelScope.launch {
            fragment.viewModel.logoutUseCase.execute()
        }
    }
}
