/*
 * Accessibility delegate that gives a view a localized role description, looked up by the role key
 * and stored in the node's extras.
 */
package app.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.library4.ButtonRole
import app.search.StringResolver

class RoleDescriptionDelegate(
    private val stringsSource: StringResolver,
    private val roleProvider: ButtonRole
) : AccessibilityDelegateCompat() {

    /**
     * The super call runs first so the default node info is filled before the role extra is added.
     */
    override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(v, info)
        val roleDescription = stringsSource.getString(roleProvider.role)
        info.unwrap().extras.putCharSequence(
            "AccessibilityNodeInfo.roleDescription",
            roleDescription
        )
    }
}
