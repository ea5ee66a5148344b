/*
 * Looks up the learn-more label through the view model's string lookup, using the shared
 * LEARN_MORE key.
 */
package app.syreno

import app.library2.CommonStrings
import com.selsanex.ui.fragments.onboarding.syreno.SyreNoViewModel

class LearnMoreTextProvider(private val viewModel: SyreNoViewModel): () -> String? {
    override fun invoke(): String? {
        return viewModel.getString(CommonStrings.LEARN_MORE.key)
    }
}
