/*
 * Reports whether the learn-more link should open inside the app, or null when no library info is
 * stored.
 */
package app.syreno

import com.selsanex.ui.fragments.onboarding.syreno.SyreNoViewModel

class LearnMoreInternalProvider(private val viewModel: SyreNoViewModel): () -> Boolean? {
    override fun invoke(): Boolean? {
        return viewModel.libraryInfoStore.get()?.shouldLearnMoreLinkOpenInternally
    }
}
