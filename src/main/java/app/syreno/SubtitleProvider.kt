/*
 * Builds the subtitle by formatting the SUBTITLE string, passing the library name and app name
 * under the keys libraryName and appName.
 */
package app.syreno

import app.library2.SyreNoStrings
import app.text.StringFormatter
import com.selsanex.ui.fragments.onboarding.syreno.SyreNoViewModel

class SubtitleProvider(private val viewModel: SyreNoViewModel): () -> String? {
    override fun invoke(): String? {
        return StringFormatter.format(
            viewModel,
            SyreNoStrings.SUBTITLE.key,
            mapOf(
                Pair("libraryName", viewModel.getLibraryName()),
                Pair("appName", viewModel.appNameProvider.appName)
            ))
    }
}
