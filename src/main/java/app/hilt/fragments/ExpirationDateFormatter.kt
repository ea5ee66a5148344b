/*
 * Creates a new date formatter on every call, with pattern "MMM d, yyyy". It uses the view model's
 * locale, or the device default when that is null.
 */
package app.hilt.fragments

import app.text.StringFormatter
import com.selsanex.ui.fragments.librarycard.CardViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class ExpirationDateFormatter(private val viewModel: CardViewModel) : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat =
        SimpleDateFormat("MMM d, yyyy", viewModel.localeProvider.locale ?: Locale.getDefault())
}
