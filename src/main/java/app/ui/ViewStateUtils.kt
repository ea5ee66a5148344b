/*
 * View helpers that enlarge touch targets and style filter buttons. The touch target methods post
 * a TouchAreaExpander to run later on the UI thread, using the button_min_side dimension as the
 * minimum side. bindFilterButton turns an applied filter count into the button's label, spoken
 * description, activated state, tint, ripple and border. It then enlarges the parent's touch area
 * and sets the click action.
 */
package app.ui

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.library2.FilterStringKey
import app.location3.AppHelpers
import app.search.PluralCategory
import app.search.StringResolver
import com.selsanex.durhamcounty.R
import com.google.android.material.button.MaterialButton

object ViewStateUtils {
    /**
     * Does nothing when the parent is not a View, which is the case for the root view of a window.
     */
    fun ensureParentTouchTarget(view: View) {
        val minSide = view.resources.getDimensionPixelSize(R.dimen.button_min_side)
        (view.parent as? View)?.let { it.post(TouchAreaExpander(it, minSide)) }
    }

    fun ensureTouchTarget(view: View) {
        val minSide = view.resources.getDimensionPixelSize(R.dimen.button_min_side)
        view.post(TouchAreaExpander(view, minSide))
    }

    fun bindFilterButton(
        button: MaterialButton,
        appliedFilterCount: Int,
        displayLabelKey: String,
        accessibilityLabelKey: String,
        stringsDataSource: StringResolver,
        appliedFilterForegroundColor: Int?,
        onClickAction: () -> Unit
    ) {
        val strippedText: String? = stringsDataSource.getString(displayLabelKey)
        val strippedTextAccessibility = stringsDataSource.getString(accessibilityLabelKey)
        // A count of 3 adds "(3)" to the visible label, while zero or less adds nothing. The
        // spoken part picks the zero, one or many string key by plural category.
        val appliedFilterText = if (appliedFilterCount > 0) "($appliedFilterCount)" else null
        val appliedFilterAccessibilityText = stringsDataSource.getQuantityString(
            hashMapOf(
                PluralCategory.ZERO to FilterStringKey.APPLIED_FILTER_ZERO_ACCESSIBILITY_LABEL.key,
                PluralCategory.ONE to FilterStringKey.APPLIED_FILTER_ONE_ACCESSIBILITY_LABEL.key,
                PluralCategory.OTHER to FilterStringKey.APPLIED_FILTER_MANY_ACCESSIBILITY_LABEL.key
            ),
            appliedFilterCount
        )
        // listOfNotNull drops a missing label or count, so a missing label leaves just "(3)" or an
        // empty string.
        button.text = listOfNotNull(strippedText, appliedFilterText).joinToString(" ")
        button.contentDescription = AppHelpers.joinNonBlankStrings(
            listOf(
                strippedTextAccessibility,
                appliedFilterAccessibilityText
            )
        )
        button.isActivated = appliedFilterCount > 0
        // Activated buttons are tinted with the given color or the context's blue; inactive ones
        // are tinted white.
        val fgColor =
            if (button.isActivated) appliedFilterForegroundColor ?: button.context.blueColor
            else ContextCompat.getColor(button.context, R.color.colorGenericWhite)
        val background = button.background
        DrawableCompat.setTintList(background, ColorStateList.valueOf(fgColor))
        button.background = background
        button.setRippleColorResource(
            if (button.isActivated) R.color.colorRipple
            else TypedValue().let {
                button.context.theme.resolveAttribute(
                    android.R.attr.colorControlHighlight,
                    it,
                    true
                )
                it.resourceId
            }
        )
        // Activated buttons drop the border; inactive ones get an outline of button_border_width.
        button.strokeWidth =
            if (button.isActivated) 0
            else button.resources.getDimensionPixelOffset(R.dimen.button_border_width)
        // The expander is posted to the parent, so the button must already be attached to a parent
        // View for this to have any effect.
        ViewStateUtils.ensureParentTouchTarget(button)
        button.setOnClickAction { onClickAction() }
    }
}
