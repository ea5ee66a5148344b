package com.selsanex.ui.viewhelpers.bindingadapters

import android.view.View
import androidx.databinding.BindingAdapter
import app.library4.ShimmerState
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Shows the view once its screen has content; otherwise it takes hiddenVisibility (GONE when null).
 */
@BindingAdapter("hiddenVisibility", "viewState", requireAll = false)
fun bindViewState(view: View, hiddenVisibility: Int?, state: ShimmerState<*>?) {
    // hiddenVisibility lets a view keep its space, for example with INVISIBLE, until content
    // arrives.
    view.visibility = if (state is ShimmerState.Content<*>) View.VISIBLE else hiddenVisibility ?: View.GONE
}

/**
 * Shows the view, a shimmer placeholder or a progress indicator, while its screen is loading.
 */
@BindingAdapter("shimmerState")
fun setShimmerState(view: View, state: ShimmerState<*>?) {
    // Only EmptyViewState counts as loading. Content, any other state or null hides the view.
    val loading = state is ShimmerState.EmptyViewState
    view.visibility = if (loading) View.VISIBLE else View.GONE
    if (view is ShimmerFrameLayout) {
        // The shimmer animation stops whenever the view is hidden.
        if (loading) view.startShimmer() else view.stopShimmer()
    }
}
