/*
 * Provider that always returns NavigationIcon.NONE, giving a fixed no-icon choice.
 */
package app.checkout

import app.navigation.NavigationIcon

object NoneFilterProvider : () -> NavigationIcon {
    override fun invoke(): NavigationIcon {
        return NavigationIcon.NONE
    }
}
