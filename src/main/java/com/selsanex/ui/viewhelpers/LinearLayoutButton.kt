/*
 * Gives a LinearLayout the accessibility role of a Button and adds a click action, so assistive
 * tools present the whole row as a single tappable control.
 */
package com.selsanex.ui.viewhelpers

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.LinearLayout

class LinearLayoutButton : LinearLayout {

    /**
     * Only this constructor exists, so the view needs an attribute set, as in XML inflation.
     */
    constructor(context: Context, arg: AttributeSet?) : super(context, arg)

    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        info?.addAction(
            AccessibilityNodeInfo.AccessibilityAction(
                AccessibilityNodeInfo.ACTION_CLICK,
                null
            )
        )
    }
}
