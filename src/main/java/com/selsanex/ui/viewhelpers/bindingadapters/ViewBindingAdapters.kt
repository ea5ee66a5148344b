package com.selsanex.ui.viewhelpers.bindingadapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.databinding.BindingAdapter
import app.location3.AppHelpers
import com.google.android.material.button.MaterialButton

/**
 * A colour given as "#RRGGBB" (library branding); null or unparsable gives null.
 */
private fun parseColor(color: String?): Int? =
    color?.takeIf { it.isNotBlank() }?.let { runCatching { Color.parseColor(it.trim()) }.getOrNull() }

@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean?) {
    // Null counts as false, and false sets GONE.
    view.isVisible = visible == true
}

@BindingAdapter("gone")
fun setGone(view: View, gone: Boolean?) {
    // Null counts as false, which leaves the view VISIBLE.
    view.isGone = gone == true
}

/**
 * Marks the toolbar's title as a heading, so screen readers announce it first.
 */
@BindingAdapter("focusTitle")
fun focusTitle(toolbar: Toolbar, focus: Boolean?) {
    if (focus != true) return
    // Only the first TextView child is marked. A toolbar with no title view yet gets nothing.
    toolbar.children.filterIsInstance<TextView>().firstOrNull()?.let { ViewCompat.setAccessibilityHeading(it, true) }
}

@BindingAdapter("backgroundTint")
fun setBackgroundTint(view: View, color: String?) {
    // A blank or unparsable string leaves the current tint unchanged.
    parseColor(color)?.let { ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(it)) }
}

@BindingAdapter("backgroundTint")
fun setBackgroundTint(view: View, color: Int?) {
    // Takes a colour int. Null leaves the tint unchanged.
    color?.let { ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(it)) }
}

/**
 * Background tint of an enabled and a disabled button, as colours (the filters' apply button: the
 * library's brand colour, silver while disabled).
 */
@BindingAdapter("enabledTint", "disabledTint")
fun setBackgroundTintStates(view: View, enabledColorRes: Int?, disabledColorRes: Int?) {
    // Both colours are needed; otherwise the tint is left as it was.
    if (enabledColorRes == null || disabledColorRes == null) return
    val context = view.context
    // The first state that matches wins, so the enabled state must come before the empty
    // catch-all. A disabled view matches only the catch-all and takes the second colour.
    ViewCompat.setBackgroundTintList(
        view,
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(enabledColorRes, disabledColorRes)
        )
    )
}

/**
 * Button colour of a check box or radio button: checkedTint when checked, uncheckedTint otherwise.
 */
@BindingAdapter("checkedTint", "uncheckedTint")
fun setButtonTint(button: CompoundButton, checkedTint: Int?, uncheckedTint: Int?) {
    if (checkedTint == null || uncheckedTint == null) return
    // Same order rule: checked first, then the catch-all for unchecked.
    button.buttonTintList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(checkedTint, uncheckedTint)
    )
}

/**
 * Fill of an enabled button, and the fill it has while disabled.
 */
@BindingAdapter("buttonColor", "disabledColor")
fun setButtonColor(button: MaterialButton, color: Int?, disabledColor: Int) {
    // A null colour keeps the current tint, and disabledColor is then unused.
    if (color == null) return
    button.backgroundTintList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
        intArrayOf(color, disabledColor)
    )
}

@BindingAdapter("progressTint")
fun setProgressTint(progressBar: ProgressBar, color: Int) {
    progressBar.indeterminateTintList = ColorStateList.valueOf(color)
}

@BindingAdapter("htmlText")
fun setHtmlText(textView: TextView, html: String?) {
    textView.text = html?.let {
        // From API 24 compact mode is used, below that the legacy call. Null html clears the text.
        if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) else @Suppress("DEPRECATION") Html.fromHtml(it)
    }
}

@BindingAdapter("navigationTint")
fun setNavigationTint(toolbar: Toolbar, color: Int) {
    // mutate keeps the tint from reaching other views that share the drawable. With no icon set,
    // nothing is tinted.
    toolbar.navigationIcon?.mutate()?.setTint(color)
}

/**
 * Pads the view by the status bar height, for screens drawn under it.
 */
@BindingAdapter("applyWindowInsets")
fun setApplyWindowInsets(view: View, apply: Boolean?) {
    if (apply != true) return
    // The padding is captured once, so repeated insets do not add up. Example: padding 8 plus a 24
    // status bar gives 32, every time.
    val top = view.paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        v.updatePadding(top = top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        // The insets are returned unconsumed, so children still receive them.
        insets
    }
}

/**
 * The title of a toolbar drawn on a coloured app bar: white, as a heading.
 */
@BindingAdapter("toolbarStyle")
fun applyToolbarStyle(toolbar: Toolbar, apply: Boolean?) {
    if (apply != true) return
    toolbar.setTitleTextColor(Color.WHITE)
    toolbar.setSubtitleTextColor(Color.WHITE)
    focusTitle(toolbar, true)
}

/**
 * The button that lists the items checked out so far: shown once there is at least one.
 */
@BindingAdapter("checkedOutCount")
fun setCheckedOutCount(view: View, count: Int) {
    // Zero or a negative count hides the button (GONE).
    view.isVisible = count > 0
}

/**
 * A checkout screen's scan or submit button: the filled main action until items are checked out,
 * then outlined, so the button listing the checked-out items stands out. alwaysFilled keeps it
 * filled.
 */
@BindingAdapter("checkedOutCount", "alwaysFilled")
fun setCheckoutEmphasis(button: MaterialButton, count: Int, alwaysFilled: Boolean) {
    // Example: count 0 gives filled; count 3 gives outlined unless alwaysFilled is set.
    val filled = alwaysFilled || count == 0
    val context = button.context
    button.backgroundTintList = if (filled) {
        ColorStateList.valueOf(context.getColor(com.selsanex.durhamcounty.R.color.colorPrimary))
    } else {
        ColorStateList.valueOf(Color.TRANSPARENT)
    }
    button.strokeWidth = if (filled) 0 else context.resources.getDimensionPixelSize(com.selsanex.durhamcounty.R.dimen.button_border_width)
    // Set in both cases, but the width is 0 while the button is filled, so no border shows.
    button.strokeColor = ColorStateList.valueOf(context.getColor(com.selsanex.durhamcounty.R.color.colorPrimary))
    button.setTextColor(if (filled) Color.WHITE else context.getColor(com.selsanex.durhamcounty.R.color.colorPrimary))
}

/**
 * Shows a card holder's initials, as an avatar stand-in when the card has no picture.
 */
@BindingAdapter("initials")
fun setInitials(textView: TextView, fullName: String?) {
    textView.text = AppHelpers.getInitials(fullName)
}

/**
 * What a progress indicator says while it shows, announced once when loading starts.
 */
@BindingAdapter("loadingDescription")
fun setLoadingDescription(view: View, description: String) {
    view.contentDescription = description
    // Announced each time the binding sets a description.
    view.announceForAccessibility(description)
}
