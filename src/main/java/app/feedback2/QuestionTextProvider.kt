package app.feedback2

import com.selsanex.ui.fragments.feedback.input.FeedbackInputViewModel

import app.library2.FeedbackKey
import app.text.StringFormatter

/**
 * Top-of-screen question, with the app's name filled in.
 *
 * @param model The view model for the feedback input.
 */
class QuestionTextProvider(private val model: FeedbackInputViewModel) : () -> String {
    /**
     * The "appName" placeholder in the question string is replaced with the name taken from
     * appInfo.
     */
    override fun invoke(): String =
        StringFormatter.format(
            model.stringsDataSource,
            FeedbackKey.QUESTION.key,
            mapOf("appName" to model.appInfo.appName),
        )
}
