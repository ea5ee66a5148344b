package app.home.dashboard

import app.library.AccountStatusData
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats feeOwed from AccountStatusData into a US currency string.
 */
object FeeOwedFormatter : (AccountStatusData?) -> String? {
    override operator fun invoke(accountStatus: AccountStatusData?): String? {
        // The locale is fixed to US regardless of the device. A missing fee is shown as $0.00, and
        // 12.5 is shown as $12.50.
        return NumberFormat.getCurrencyInstance(Locale.US).format(accountStatus?.feeOwed ?: 0.0)
    }
}
