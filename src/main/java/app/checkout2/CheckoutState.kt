/*
 * Injectable holder for a barcode string, starting empty, plus a logger.
 */
package app.checkout2

import app.logging.CrashlyticsLogger
import javax.inject.Inject

class CheckoutState @Inject constructor(val accountSession: CrashlyticsLogger) {
    var barcode: String = ""

}
