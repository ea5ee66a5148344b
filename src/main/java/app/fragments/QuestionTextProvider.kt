/*
 * Supplies the question string, looked up through the view model's getString with the unregister
 * question key on each call.
 */
package app.fragments

import app.library2.UnregisterKey
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountViewModel
import kotlin.jvm.internal.Lambda

internal class QuestionTextProvider(private val model: UnregisterAccountViewModel) : Lambda<String>(0), () -> String {
    override fun invoke(): String = model.getString(UnregisterKey.QUESTION.key)
}
