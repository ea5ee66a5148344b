/*
 * Runs when the confirmation dialog is accepted. It sets the shimmer state to the empty view, then
 * launches the unregister request in the view model's coroutine scope.
 */
package app.fragments

import com.afollestad.materialdialogs.MaterialDialog as CheckoutDialog
import app.location3.AppHelpers
import app.library4.ShimmerState
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountFragment
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class UnregisterClickHandler(private val fragment: UnregisterAccountFragment) : Lambda<Unit>
    (1), (CheckoutDialog) -> Unit {
    override fun invoke(it: CheckoutDialog) {
        fragment.run {
            // The state is set synchronously before the launch, so it changes before the request
            // begins.
            viewModel.shimmerState.value = ShimmerState.EmptyViewState
            AppHelpers.getViewModelCoroutineScope(viewModel).launch {
                UnregisterUserCoroutine(viewModel).unregister()
            }
        }
    }
}
