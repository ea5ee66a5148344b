/*
 * Returns the title text by looking up the TITLE string key through the view model.
 */
package app.syreno

import app.library2.SyreNoStrings
import com.selsanex.ui.fragments.onboarding.syreno.SyreNoViewModel

class TitleProvider(private val viewModel: SyreNoViewModel): () -> String? {
    override fun invoke(): String? {
        return viewModel.getString(SyreNoStrings.TITLE.key)
    }
}
