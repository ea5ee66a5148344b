/*
 * Uses the same flow as the account-setting listener, but keyed on the card-switch flag. A true
 * value clears the view model state and launches a reload of the user info.
 */
package app.fragments

import android.os.Bundle
import app.location3.AppHelpers
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountFragment
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class CardSwitchListener(private val fragment: UnregisterAccountFragment) : Lambda<Unit>(
    2
),
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        with(fragment) {
            // getBoolean yields false when the key is absent, so only an explicit true triggers
            // the reload.
            val switched = bundle.getBoolean("isCardSwitched")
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
