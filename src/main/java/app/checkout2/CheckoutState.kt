package app.checkout2

import app.logging.CrashlyticsLogger

class CheckoutState(val accountSession: CrashlyticsLogger) {
    /**
     * Starts empty, so a state with no scan yet holds an empty barcode rather than null.
     */
    var barcode: String = ""

}
