/*
 * Opens the bibliographic page of the title this listener was built with, as a view click
 * callback. It goes to the bibs flow with the "about this title" heading key, and the clicked view
 * itself is ignored.
 */
package com.selsanex.ui.fragments.mainfragments.home

import android.view.View
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow
import app.home.dashboard.ToBibPageAction
import app.library.BibData
import app.library2.BibliographicStrings
import app.location3.navigateOnce

/**
 * Click listener for "About this title" button.
 */
class AboutThisTitleClickListener(
    private val fragment: HomeFragment,
    private val bibData: BibData
) : Function1<View, Unit> {

    /**
     * Implements Function1<View, Unit>, so an instance can be passed wherever a (View) -> Unit
     * click lambda is expected.
     */
    override fun invoke(view: View) {
        // The bib id comes from the brief info; when the brief info or its id is null, the
        // navigation still happens with an empty id.
        fragment.navigateOnce(
            ToBibPageAction(
                Arguments(hashMapOf("bibId" to bibData.briefInfo?.id.orEmpty())),
                navigationFlow = NavigationFlow.BIBS,
                titleKey = BibliographicStrings.BIB_ABOUT_THIS_TITLE.key,
                true
            )
        )
    }
}
