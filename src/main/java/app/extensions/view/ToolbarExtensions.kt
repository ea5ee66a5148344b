package app.extensions.view

import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children

object ToolbarExtensions {
    /**
     * Marks the toolbar's title as an accessibility heading, so screen readers can jump to it.
     */
    @JvmStatic
    fun updateToolbar(toolbar: Toolbar) {
        // Only the first TextView child is taken as the title; a toolbar without one is left as it
        // is.
        toolbar.children.filterIsInstance<TextView>().firstOrNull()?.let { ViewCompat.setAccessibilityHeading(it, true) }
    }

    @JvmStatic
    fun setContentDescription(menuItem: MenuItem, contentDescription: CharSequence?) {
        // Goes through MenuItemCompat, which also handles support-library menu items.
        MenuItemCompat.setContentDescription(menuItem, contentDescription)
    }
}
