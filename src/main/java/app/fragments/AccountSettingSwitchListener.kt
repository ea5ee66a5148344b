/*
 * Handles a fragment result for the unregister-account screen. When the bundle reports that the
 * account setting was switched, it clears the view model's state and reloads the user info in the
 * view model's coroutine scope.
 */
package app.fragments

import android.os.Bundle
import app.location3.AppHelpers
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountFragment
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class AccountSettingSwitchListener(private val fragment: UnregisterAccountFragment) : Lambda<Unit>(2),
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        with(fragment) {
            val switched = bundle.getBoolean("accountSettingSwitched")
            // getBoolean returns false for a missing key, so nothing reloads unless the flag is
            // set.
            if (switched) {
                val vm = viewModel
                vm.clearState()
                AppHelpers.getViewModelCoroutineScope(vm).launch {
                    LoadUserInfoCoroutine(vm).load()
                }
            }
        }
    }
}
