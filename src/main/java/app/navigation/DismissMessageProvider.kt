/*
 * Maps a toolbar's navigation icon to the label a screen reader speaks for it, reading each label
 * through the string resolver.
 */
package app.navigation

import app.library2.CommonStrings
import app.search.StringResolver
import javax.inject.Inject

/**
 * Gives the accessibility label of a toolbar's navigation button.
 */
interface DismissMessageProvider {
    fun getDismissMessage(navigationIcon: NavigationIcon): String?
}

class DismissMessageProviderImpl @Inject constructor(private val stringResolver: StringResolver) : DismissMessageProvider {
    /**
     * The when covers every NavigationIcon, so a new icon value must get a branch here; NONE
     * yields no label.
     */
    override fun getDismissMessage(navigationIcon: NavigationIcon): String? = when (navigationIcon) {
        NavigationIcon.BACK -> stringResolver.getString(CommonStrings.NAVIGATE_UP.key)
        NavigationIcon.CLOSE -> stringResolver.getString(CommonStrings.NAVIGATE_CLOSE.key)
        NavigationIcon.NONE -> null
    }
}
