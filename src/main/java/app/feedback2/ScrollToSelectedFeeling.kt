package app.feedback2

import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment

import app.ui.focusItemAt

/**
 * Scrolls the feelings list of the given [FeedbackInputFragment] to the selected feeling, if there is one.
 */
class ScrollToSelectedFeeling(private val fragment: FeedbackInputFragment) : () -> Unit {
    /**
     * Does nothing if no feeling is selected yet, or if the adapter has no position for that
     * feeling's id, for example before a list has been submitted.
     */
    override fun invoke() {
        val selected = fragment.viewModel.selectedFeeling.value ?: return
        val position = fragment.feelingsAdapter.positionsById?.get(selected.id) ?: return
        focusItemAt(position, fragment.binding.recyclerView)
    }
}
