/*
 * Creates a new MutableLiveData Boolean flag starting at false on each call.
 */
package app.locations.filterui

import androidx.lifecycle.MutableLiveData as u_2

object MutableFlagFactory : Function0<u_2<Boolean>> {
    override operator fun invoke() = u_2(
        false
    )
}
