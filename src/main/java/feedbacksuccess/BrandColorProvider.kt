/*
 * Reads the current library information from the view model and turns its primary brand color into
 * an Int through ColorParser, yielding null when the information, branding or color is absent.
 */
package feedbacksuccess

import app.ui.ColorParser
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessViewModel

class BrandColorProvider(private val viewModel: FeedbackInputSuccessViewModel) : Function0<Int?> {
    override fun invoke(): Int? {
        val libraryInfo = viewModel.libraryInformationSource.value
        val brandingColor = libraryInfo?.branding?.primaryBrandColor
        return brandingColor?.let { ColorParser.parseColorOrNull(it) }
    }
}
