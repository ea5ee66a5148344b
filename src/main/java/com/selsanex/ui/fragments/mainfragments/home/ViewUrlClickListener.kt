/*
 * Opens a custom link's URL when its button is clicked.
 */
package com.selsanex.ui.fragments.mainfragments.home

import android.view.View
import com.selsanex.ui.viewhelpers.LinearLayoutButton
import app.ui.openUrl
import app.library.MobileAppCustomLink

/**
 * Click listener for view URL.
 */
class ViewUrlClickListener(
    private val link: MobileAppCustomLink,
    private val button: LinearLayoutButton
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // Nothing happens when the link has no URL or the button has no context.
        link.url?.let { url ->
            button.context?.let { context ->
                context.openUrl(url)
            }
        }
    }
}
