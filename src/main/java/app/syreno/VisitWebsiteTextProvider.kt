/*
 * Looks up the visit-website label through the view model's string resolver, using the shared
 * VISIT_WEBSITE key.
 */
package app.syreno

import app.library2.CommonStrings
import com.selsanex.ui.fragments.onboarding.syreno.SyreNoViewModel

class VisitWebsiteTextProvider(private val viewModel: SyreNoViewModel): () -> String? {
    override fun invoke(): String? {
        return viewModel.stringResolver.getString(CommonStrings.VISIT_WEBSITE.key)
    }
}
