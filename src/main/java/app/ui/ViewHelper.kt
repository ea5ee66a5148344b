/*
 * Collects view helpers for text and content descriptions, RecyclerView dividers, margins,
 * visibility, tab text styling, accessibility announcements, focus and roles, snackbars, and
 * clearing styling from a view tree. The accessibility focus helpers chain: focusItemAt finds a
 * row's view and hands it to requestAccessibilityFocus, which posts the focus action with a short
 * delay. The file also holds the shared helper value, picked once by API level between
 * WindowSizeProvider and StringFormatter.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.library4.ButtonRole as AccessibilityRole
import app.location3.isNonBlank
import app.messages.SnackbarUtils
import app.ui.DebouncedClickListener as ActionClickListener
import app.ui.RoleDescriptionDelegate as RoleAccessibilityDelegate
import app.ui.WindowSizeHelper as StringFormatter
import app.search.StringResolver
import com.selsanex.durhamcounty.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

/**
 * Sets the text of the text view and its content description, falling back to the text
 * when the content description is blank
 */
fun TextView.setTextWithDescription(text: String?, contentDescription: String?) {
    this.text = text
    // Example: text "Save" with a blank description gives the description "Save".
    this.contentDescription = if (contentDescription.isNonBlank()) {
        contentDescription
    } else {
        text
    }
}

/**
 * Add a line divider between the items
 */
fun RecyclerView.addListDivider() {
    val context = this.context
    val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    val drawable = ContextCompat.getDrawable(context, R.drawable.list_divider)
    // If the resource cannot be loaded, the decoration keeps its default divider.
    if (drawable != null) {
        dividerItemDecoration.setDrawable(drawable)
    }
    this.addItemDecoration(dividerItemDecoration)
}

/**
 * Add a line divider between the items in an Item Decoration,
 * inset by the screen horizontal margin on both sides
 */
fun RecyclerView.addInsetListDivider() {
    val attrs = intArrayOf(android.R.attr.listDivider)

    // Get the divider and the horizontal inset from resources
    // and construct the divider to be inset
    val context = this.context
    val divider = ContextCompat.getDrawable(context, R.drawable.list_divider)
    val a = this.context.obtainStyledAttributes(attrs)

    val dividerInset = (this.resources.getDimensionPixelSize(R.dimen.screen_horizontal_margin))
    val insetDivider = InsetDrawable(divider, dividerInset, 0, dividerInset, 0)
    a.recycle()

    // Create and apply the item decoration with the inset divider
    val itemDecoration = DividerItemDecoration(
        this.context,
        DividerItemDecoration.VERTICAL
    )
    val realDivider = ContextCompat.getDrawable(context, R.drawable.list_divider)
    if (realDivider != null) {
        itemDecoration.setDrawable(realDivider)
    }
    // This call replaces the drawable set just above, so the decoration draws the inset divider.
    itemDecoration.setDrawable(insetDivider)
    this.addItemDecoration(itemDecoration)
}

fun show(show: Boolean): Int {
    // False maps to GONE, not INVISIBLE, so a hidden view also gives up its layout space.
    return if (show) View.VISIBLE else View.GONE
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // Views whose layout params do not support margins are left unchanged.
    val p = this.layoutParams as? ViewGroup.MarginLayoutParams
    if (p != null) {
        p.setMargins(left, top, right, bottom)
    }
}

fun ViewGroup.setTopMargin(topMargin: Int) {
    // Keeps the current start, end and bottom margins, passing start as left and end as right.
    this.setMargins(
        this.marginStart,
        topMargin,
        this.marginEnd,
        this.marginBottom
    )
}

fun LinearLayout.setBottomMargin(bottomMargin: Int) {
    this.setMargins(
        this.marginStart,
        this.marginTop,
        this.marginEnd,
        bottomMargin
    )
}

fun TabLayout.Tab.setTabTextAppearance(style: Int) {
    val views = ArrayList<View>()
    // Finds every view under the tab whose text matches the tab's text, and restyles only the
    // TextViews among them.
    this.view.findViewsWithText(views, this.text, View.FIND_VIEWS_WITH_TEXT)
    for (view in views) {
        if (view is TextView) {
            view.setTextAppearance(style)
        }
    }
}

fun announceForAccessibility(v: View, text: String) {
    val accessibilityManager: AccessibilityManager =
        v.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    // When accessibility is off, no event is built or sent.
    if (accessibilityManager.isEnabled) {
        val event = AccessibilityEvent.obtain().apply {
            eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            className = v.javaClass.name
            packageName = v.context.packageName
            this.text.add(text)
        }
        accessibilityManager.sendAccessibilityEvent(event)
    }
}

fun requestAccessibilityFocus(v: View) {
    // The focus action runs 50 ms later on the view's message queue rather than straight away.
    v.postDelayed({ v.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null) }, 50)
}

/**
 * Without a separate JVM name, this extension and the top-level function above would both compile
 * to a static method that takes a single View.
 */
@JvmName("requestViewAccessibilityFocus")
fun View.requestAccessibilityFocus() = requestAccessibilityFocus(this)

fun focusItemAt(adapterPosition: Int, recyclerView: RecyclerView) {
    // If the row at that position has no view holder yet, for example because it is scrolled off
    // screen, nothing gets focus.
    recyclerView.findViewHolderForAdapterPosition(adapterPosition)?.let {
        requestAccessibilityFocus(it.itemView)
    }
}

internal fun View.setOnClickAction(onClick: (View) -> Unit) {
    // The click is routed through ActionClickListener rather than set directly.
    this.setOnClickListener(ActionClickListener(onClick))
}

fun View.setAccessibilityRole(
    stringsDataSource: StringResolver,
    role: AccessibilityRole = AccessibilityRole.BUTTON
) {
    var roleView: View? = this
    // without a content description of its own, use the first view inside this one that has one
    if (this.contentDescription == null) {
        roleView = if (this is ViewGroup) {
            // allViews yields each child and then its descendants, so the first match in that
            // order gets the role; if none has a description, no delegate is set.
            this.children.flatMap { it.allViews }.firstOrNull { it.contentDescription != null }
        } else {
            null
        }
    }
    if (roleView != null) {
        ViewCompat.setAccessibilityDelegate(roleView, RoleAccessibilityDelegate(stringsDataSource, role))
    }
}

fun showSnackbar(view: View, message: String, messageSeverityLevel: Int): Snackbar {
    val snack = SnackbarUtils.create(view)

    SnackbarUtils.setMessage(
        snack,
        message,
        messageSeverityLevel
    )

    snack.show()

    // The snackbar is returned already shown, so the caller can keep it, for example to dismiss it
    // later.
    return snack
}

fun clearStyling(vg: ViewGroup) {
    val childCount: Int = vg.childCount

    // Recurses into nested groups before resetting each child, so the whole subtree is cleared
    // while vg keeps its own background and padding.
    for (i in 0 until childCount) {
        val child: View? = vg.getChildAt(i)

        if (child is ViewGroup) {
            clearStyling(child)
        }

        if (child?.layoutParams is ViewGroup.MarginLayoutParams) {
            val lp = child.layoutParams as ViewGroup.MarginLayoutParams
            // Only the left margin is reset; the top, right and bottom margins stay as they are.
            lp.leftMargin = 0
        }

        child?.background = null
        child?.setPadding(0, 0, 0, 0)
    }
}

/**
 * Chosen once when this file's top-level values are first initialized. API 30 and up get the
 * WindowSizeProvider override; older releases use the base class.
 */
val helper: StringFormatter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    WindowSizeProvider()
} else {
    StringFormatter()
}
