/*
 * Supplies the current system message, formatted through the view model's formatter, or an empty
 * string while no message is set.
 */
package app.fragment

import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailViewModel
import kotlin.jvm.functions.Function0

class MessageDisplayTextProvider(private val viewModel: LibraryMessageDetailViewModel) :
    Function0<String> {
    override fun invoke(): String {
        return viewModel.systemMessage.value?.let { msg ->
            formatting.MessageFormatterHelper.format(viewModel.messageFormatter, msg)
        } ?: ""
    }
}
