package com.selsanex.ui.fragments.feedback.list

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.selsanex.durhamcounty.R

/**
 * Navigation action to the feedback form, passing the chosen category under "feedbackType".
 */
data class ToFeedbackInputAction(val feedbackType: String?) : NavDirections {
    override val actionId: Int = R.id.to_feedbackInput

    /**
     * The key must match the one FeedbackInputViewModel reads from its SavedStateHandle.
     */
    override val arguments: Bundle
        get() = bundleOf("feedbackType" to feedbackType)
}
