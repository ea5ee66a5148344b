package com.selsanex.ui.fragments.mainfragments.home

import utils.navigateOnce

/**
 * Action for navigating to the events filter page.
 */
class ToEventsFilterAction(
    private val fragment: HomeFragment,
    private val filterViewHolder: HomeFragment.FilterViewHolder
) : () -> Unit {

    override fun invoke() {
        // Records a home render event with value 1 before navigating, the same value reload
        // reports.
        fragment.viewModel.recordHomeRender(value = 1)
        fragment.navigateOnce(
            a2.a_2(com.selsanex.durhamcounty.R.id.to_events_filter)
        )
    }
}
