package com.selsanex.ui.viewhelpers.bindingadapters

import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.library4.ShimmerState
import app.navigation.DismissMessageProvider
import app.navigation.NavigationIcon

/**
 * The toolbar's navigation icon: BACK or CLOSE, announced with the provider's dismiss message. A
 * null or NONE icon, or hideNavigation, shows none. A click leaves the screen: a dialog is
 * dismissed, a screen of a navigation graph goes up; navigateOnClick false leaves the click to the
 * screen.
 */
@BindingAdapter(
    value = ["navigationIcon", "dismissMessageProvider", "hideNavigation", "navigateOnClick"],
    requireAll = false
)
fun setNavigation(
    toolbar: Toolbar,
    navigationIcon: NavigationIcon?,
    dismissMessageProvider: DismissMessageProvider?,
    hideNavigation: Boolean?,
    navigateOnClick: Boolean?,
) {
    // Clears any icon set by an earlier binding of this toolbar.
    if (hideNavigation == true || navigationIcon == null || navigationIcon == NavigationIcon.NONE) {
        toolbar.navigationIcon = null
        return
    }
    toolbar.setNavigationIcon(
        if (navigationIcon == NavigationIcon.CLOSE) androidx.appcompat.R.drawable.abc_ic_clear_material
        else androidx.appcompat.R.drawable.abc_ic_ab_back_material
    )
    // With no provider, the icon gets no content description.
    toolbar.navigationContentDescription = dismissMessageProvider?.getDismissMessage(navigationIcon)
    // Null counts as true. Only an explicit false leaves the click to the screen.
    if (navigateOnClick != false) {
        toolbar.setNavigationOnClickListener { leaveScreen(it) }
    }
}

private fun leaveScreen(view: View) {
    // findFragment throws when the view is in no fragment; that case becomes null.
    val fragment: Fragment? = runCatching { FragmentManager.findFragment<Fragment>(view) }.getOrNull()
    when {
        fragment is DialogFragment && fragment.showsDialog -> fragment.dismiss()
        // When there is no NavController, or navigateUp returns false, the click falls through to
        // a back press.
        fragment != null && runCatching { NavHostFragment.findNavController(fragment).navigateUp() }.getOrDefault(false) -> Unit
        else -> {
            var context = view.context
            // Unwraps context wrappers until it reaches the activity. Any other context ends the
            // loop.
            while (context is ContextWrapper && context !is ComponentActivity) context = context.baseContext
            (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}

/**
 * Offers the toolbar's menu actions only once the screen has content to act on.
 */
@BindingAdapter("viewState")
fun bindState(toolbar: Toolbar, state: ShimmerState<*>?) {
    // Loading, empty and null states all hide every menu item.
    val hasContent = state is ShimmerState.Content<*>
    for (i in 0 until toolbar.menu.size()) toolbar.menu.getItem(i).isVisible = hasContent
}
