/*
 * Passes loading changes on to the view model's isLoading only while loadSucceeded is false; after
 * that, every call does nothing.
 */
package app.registration

import com.selsanex.ui.activities.registration.RegistrationViewModel

class PageLoadStateHandler(private val viewModel: RegistrationViewModel) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (!viewModel.loadSucceeded) {
            viewModel.isLoading.value = loading
        }
    }
}
