package app.feedback2

import com.selsanex.ui.fragments.feedback.input.FeedbackInputViewModel

import app.ui.ColorParser

/**
 * Parses the configured primary brand color, or gives null when there is none.
 *
 * @param model The view model for the feedback input.
 */
class BrandColorProvider(private val model: FeedbackInputViewModel) : () -> Int? {
    /**
     * Gives null at any missing link: no config, no branding, or no primary brand color.
     */
    override fun invoke() = model.configRepository.getCachedInfo()?.branding?.primaryBrandColor?.let(ColorParser::parseColorOrNull)
}
