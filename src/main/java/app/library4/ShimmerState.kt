/*
 * UI states for a loading screen: idle, empty, content carrying a result, or an error. The error
 * holds a title, an optional icon resource, optional texts and an action style that defaults to 2.
 */
package app.library4

import androidx.annotation.DrawableRes

sealed class ShimmerState<out T> {
    data object Idle : ShimmerState<Nothing>()

    data object EmptyViewState : ShimmerState<Nothing>()
    class Content<T : Any>(val result: T) : ShimmerState<T>()
    class Error(
        val title: String,
        @get:DrawableRes val iconRes: Int?,
        val subtitle: String? = null,
        val description: String? = null,
        val actionStyle: Int = 2
    ) : ShimmerState<Nothing>()
}
