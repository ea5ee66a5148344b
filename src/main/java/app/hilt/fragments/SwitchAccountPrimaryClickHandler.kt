/*
 * Forwards each click to the host listener's onUseCard, whichever view was clicked.
 */
package app.hilt.fragments

import android.view.View

class SwitchAccountPrimaryClickHandler(private val switchAccountHost: SwitchAccountsFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        switchAccountHost.switchAccountClickListener.onUseCard()
    }
}
