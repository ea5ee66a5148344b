/*
 * Adapts an optional ClickAction into a function taking a View; the view itself is ignored.
 */
package com.selsanex.ui.viewhelpers.bindingadapters

import android.view.View

internal class ViewClickAction(private val callback: ClickAction?) : (View) -> Unit {
    override fun invoke(view: View) {
        callback?.perform()
    }
}
