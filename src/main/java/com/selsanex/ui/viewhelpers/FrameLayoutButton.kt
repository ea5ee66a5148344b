/*
 * Makes a FrameLayout announce itself to accessibility services as a Button with a click action,
 * so screen readers treat the container as one tappable control.
 */
package com.selsanex.ui.viewhelpers

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.FrameLayout

class FrameLayoutButton : FrameLayout {

    /**
     * Only this two-argument constructor exists, so the view is built from layout XML or with an
     * attribute set.
     */
    constructor(
        context: Context,
        arg: AttributeSet?
    ) : super(
        context,
        arg
    )

    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // A null label keeps the standard click description.
        info?.addAction(
            AccessibilityNodeInfo.AccessibilityAction(
                AccessibilityNodeInfo.ACTION_CLICK,
                null
            )
        )
    }
}
