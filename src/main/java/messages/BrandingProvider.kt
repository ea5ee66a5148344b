/*
 * Returns the branding from the view model's repository cache on each call, or null when nothing
 * is cached.
 */
package messages

import app.library.Branding
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel

class BrandingProvider(
    private val viewModel: LibraryMessageListViewModel
) : () -> Branding? {

    override fun invoke(): Branding? {
      return  viewModel
            .messageRepository
            .getCachedInfo()
            ?.branding
    }
}
