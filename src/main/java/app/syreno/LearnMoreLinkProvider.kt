/*
 * Returns the learn-more link from the stored library info, or null when nothing is stored.
 */
package app.syreno

import com.selsanex.ui.fragments.onboarding.syreno.SyreNoViewModel

class LearnMoreLinkProvider(private val viewModel: SyreNoViewModel): () -> String? {
    override fun invoke(): String? {
        return viewModel.libraryInfoStore.get()?.learnMoreLink
    }
}
