/*
 * A callback with no arguments that binding code can store and run later.
 */
package com.selsanex.ui.viewhelpers.bindingadapters

fun interface ClickAction {
    fun perform()
}
