/*
 * Each class is a Function0<String> holding a SolvoNiaViewModel, and it looks up one string key
 * through getString on every invoke. Nothing is cached, so the text is fetched again whenever the
 * function is called. CancelLabelLambda and RetryTextLambda read SettingsStrings keys; the others
 * read CheckoutStrings keys.
 */
package rfid

import app.library2.CheckoutStrings
import app.library2.SettingsStrings
import com.selsanex.ui.fragments.checkout.solvonia.checkout.SolvoNiaViewModel

/*
 * The RFID checkout screen's texts, each read through the view model when first shown.
 */

class CheckoutTitleTextLambda(
    private val viewModel: SolvoNiaViewModel,
) : Function0<String> {
    /**
     * Reads the default checkout title, a different key from the scan-item title that
     * TitleTextLambda reads.
     */
    override fun invoke(): String = viewModel.getString(CheckoutStrings.CHECKOUT_DEFAULT_TITLE.key)
}

class ScanAgainTitleLambda(
    private val viewModel: SolvoNiaViewModel,
) : Function0<String> {
    /**
     * Title of the dialog that asks for another scan.
     */
    override fun invoke(): String = viewModel.getString(CheckoutStrings.CHECKOUT_SCAN_AGAIN_DIALOG_TITLE.key)
}

class CancelLabelLambda(
    private val viewModel: SolvoNiaViewModel,
) : Function0<String> {
    override fun invoke(): String = viewModel.getString(SettingsStrings.CANCEL.key)
}

class ScanDialogTextLambda(
    private val viewModel: SolvoNiaViewModel,
) : Function0<String> {
    /**
     * Body text of the scan dialog; ScanAgainTitleLambda supplies a title under a separate key.
     */
    override fun invoke(): String = viewModel.getString(CheckoutStrings.CHECKOUT_SCAN_DIALOG_TEXT.key)
}

class TitleTextLambda(
    private val viewModel: SolvoNiaViewModel,
) : Function0<String> {
    override fun invoke(): String = viewModel.getString(CheckoutStrings.CHECKOUT_SCAN_ITEM_TITLE.key)
}

class SecurityDialogTextLambda(
    private val viewModel: SolvoNiaViewModel,
) : Function0<String> {
    /**
     * Text of the security dialog.
     */
    override fun invoke(): String = viewModel.getString(CheckoutStrings.CHECKOUT_SECURITY_DIALOG_TEXT.key)
}

class ScanSecondaryTextLambda(
    private val viewModel: SolvoNiaViewModel,
) : Function0<String> {
    /**
     * Reads CHECKOUT_DEFAULT_DESCRIPTION, despite the Scan prefix in the class name.
     */
    override fun invoke(): String = viewModel.getString(CheckoutStrings.CHECKOUT_DEFAULT_DESCRIPTION.key)
}

class SuccessTextLambda(
    private val viewModel: SolvoNiaViewModel,
) : Function0<String> {
    /**
     * Status text once an item is checked out; BusyTextLambda reads the status shown while
     * checkout is still running.
     */
    override fun invoke(): String = viewModel.getString(CheckoutStrings.CHECKOUT_CHECKED_OUT_STATUS.key)
}

class IdleTextLambda(
    private val viewModel: SolvoNiaViewModel,
) : Function0<String> {
    /**
     * Reads the image label key, not a status string.
     */
    override fun invoke(): String = viewModel.getString(CheckoutStrings.CHECKOUT_IMAGE_LABEL.key)
}

class ErrorTextLambda(
    private val viewModel: SolvoNiaViewModel,
) : Function0<String> {
    /**
     * Body text of the scan error dialog.
     */
    override fun invoke(): String = viewModel.getString(CheckoutStrings.CHECKOUT_SCAN_ERROR_DIALOG_TEXT.key)
}

class BusyTextLambda(
    private val viewModel: SolvoNiaViewModel,
) : Function0<String> {
    override fun invoke(): String = viewModel.getString(CheckoutStrings.CHECKOUT_CHECKING_OUT_STATUS.key)
}

class RetryTextLambda(
    private val viewModel: SolvoNiaViewModel,
) : Function0<String> {
    /**
     * Shared settings wording, not a checkout-specific string.
     */
    override fun invoke(): String = viewModel.getString(SettingsStrings.RETRY.key)
}

class HelpTextLambda(
    private val viewModel: SolvoNiaViewModel,
) : Function0<String> {
    override fun invoke(): String = viewModel.getString(CheckoutStrings.CHECKOUT_HELP_TEXT.key)
}

class LeaveTextLambda(
    private val viewModel: SolvoNiaViewModel,
) : Function0<String> {
    /**
     * Reads the leave title key.
     */
    override fun invoke(): String = viewModel.getString(CheckoutStrings.CHECKOUT_LEAVE_TITLE.key)
}
