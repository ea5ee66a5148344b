/*
 * Announces a ConstraintLayout to accessibility services as a button that can be clicked, by
 * reporting Button's class name and adding a click action.
 */
package com.selsanex.ui.viewhelpers.accessibilityroles

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Constraint layout announced to accessibility services as a clickable button, like
 * FrameLayoutButton.
 */
class ConstraintLayoutButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Accessibility services take the role from this class name.
     */
    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Adds the click action after the default node setup, whether or not the view is
        // clickable; a null info is skipped.
        info?.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null))
    }
}
