package confirmation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.checkout.AvailabilityFormatListener
import app.library2.CheckoutStrings
import app.library2.SettingsStrings
import app.search.StringProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks to confirm the checkout of the item a barcode found: the title ("bibData") and its format
 * ("availabilityData"). Confirming hands the format to the listener; when the dialog goes,
 * cancelCallback learns whether it was confirmed.
 */
@AndroidEntryPoint(DialogFragment::class)
class BibConfirmationDialog : Hilt_BibConfirmationDialog() {

    @Inject
    lateinit var stringProvider: StringProvider

    @JvmField
    var listener: AvailabilityFormatListener? = null

    /** Set when a camera scan (not a typed barcode) found the item. */
    @JvmField
    var fromScanner = false

    @JvmField
    var cancelCallback: ((Boolean) -> Unit)? = null

    /**
     * Not saved with the instance state, so a recreated dialog starts unconfirmed.
     */
    private var confirmed = false

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when there are no arguments. A missing key gives null, which
        // shows no title or message.
        val bibData = requireArguments().getParcelable<SearchBibData>("bibData")
        val format = requireArguments().getParcelable<BibAvailabilityFormat>("availabilityData")
        return MaterialDialog(requireContext()).apply {
            title(text = bibData?.title)
            message(text = format?.itemContentDescription)
            positiveButton(text = stringProvider.getString(CheckoutStrings.CHECKOUT_BIB.key)) {
                // Set before the listener is called, so the dismissal that follows the button
                // reports true.
                confirmed = true
                // With no format the listener is not called, but the dialog still counts as
                // confirmed.
                format?.let { listener?.onFormatSelected(it) }
            }
            negativeButton(text = stringProvider.getString(SettingsStrings.CANCEL.key))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal: either button, back, or a tap outside.
        cancelCallback?.invoke(confirmed)
    }
}
