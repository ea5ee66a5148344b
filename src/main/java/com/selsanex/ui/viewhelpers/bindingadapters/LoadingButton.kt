/*
 * Replaces a button's label with an animated spinner while loading and restores the label
 * afterwards. The spinner is shown as a span over a single character. A weak map keyed by button
 * holds the spinner and its redraw callback. setLoading uses it to tell a running spinner from a
 * new one, and clearLoading uses it to stop the spinner. A lifecycle observer clears the spinner
 * when its owner pauses.
 */
package com.selsanex.ui.viewhelpers.bindingadapters

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.Button
import androidx.databinding.BindingAdapter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.button.MaterialButton
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * Keys are held weakly, so a discarded button drops out of the map without an explicit clear.
 */
private val loadingStates = WeakHashMap<View, DrawableViewData>()

fun Button.clearLoading() {
    // The text is emptied even when no spinner is running. Callers that want a label must set it
    // afterwards, as setLoading does.
    this.setText(null)
    loadingStates.remove(this)?.let {
        // Stopping the spinner and detaching its callback ends the redraw requests it sends to the
        // button.
        it.drawable?.let { drawable ->
            drawable.stop()
            drawable.callback = null
        }
    }
}

@BindingAdapter("isLoading", "originalText", requireAll = true)
fun MaterialButton.setLoading(isLoading: Boolean, originalText: String) {
    if (isLoading.not()) {
        clearLoading()
        this.text = originalText
        return
    }
    // Repeated true bindings keep the spinner already running instead of starting a second one.
    if (loadingStates.containsKey(this)) return

    // newly applied, will add it here
    val drawable = CircularProgressDrawable(this.context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        setColorSchemeColors(this@setLoading.currentTextColor)
        // square bounds derived from the ring's dimensions
        val size = (centerRadius + strokeWidth).toInt() * 2
        // For example, a radius of 20.5 and a stroke of 4 give 24.5, which truncates to 24 and
        // doubles to a 48x48 box.
        setBounds(0, 0, size, size)
    }

    val viewRef = WeakReference<View>(this)
    val callback = WeakViewDrawableCallback(viewRef)
    // The callback is how the spinner asks the button to redraw each animation frame. It reaches
    // the button only through a weak reference.
    drawable.callback = callback

    loadingStates[this] = DrawableViewData(
        drawable = drawable,
        callback = callback
    )

    drawable.start()

    // adding loading with drawable span
    val span = DrawableSpan(drawable)
    // The single space is the character that the span draws over, from index 0 to 1.
    val spannable = SpannableString(" ").apply {
        setSpan(span, this.lastIndex, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    this.setText(spannable)
}

@BindingAdapter("removeLoadingOnPauseOf")
fun MaterialButton.observeLoading(lifecycleOwner: LifecycleOwner) {
    // On pause the spinner is removed but originalText is not restored, so the label stays empty
    // until setLoading runs again.
    lifecycleOwner.lifecycle.addObserver(LoadingButtonObserver(WeakReference(this)))
}

/**
 * The spinner a loading button shows, and the callback that redraws the button for it.
 */
internal data class DrawableViewData(val drawable: CircularProgressDrawable?, val callback: WeakViewDrawableCallback)

/**
 * Removes the spinner from a loading button when its screen pauses.
 */
internal class LoadingButtonObserver(private val buttonRef: WeakReference<MaterialButton>) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        buttonRef.get()?.clearLoading()
    }
}
