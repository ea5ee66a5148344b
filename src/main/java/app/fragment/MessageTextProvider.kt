/*
 * Returns the raw text of the view model's current system message, or an empty string when none is
 * set.
 */
package app.fragment

import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailViewModel
import kotlin.jvm.functions.Function0

class MessageTextProvider(private val viewModel: LibraryMessageDetailViewModel) :
    Function0<String> {
    override fun invoke(): String {
        return viewModel.systemMessage.value?.message ?: ""
    }
}
