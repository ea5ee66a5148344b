/*
 * Reads the view model's current library information and returns its localized messages, or null
 * when no information is loaded.
 */
package app.shelves

import app.library.LibraryInformation
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesViewModel

class MessagesLambda(private val viewModel: MyShelvesViewModel) : Function0<Map<String, String>?> {
    override fun invoke(): Map<String, String>? {
        val value: LibraryInformation? = viewModel.libraryInformation.value
        return value?.localizedMessages
    }
}
