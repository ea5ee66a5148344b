package com.selsanex.core.datamodels

import app.library.BarcodeScannerResponse
import app.library.Result
import app.library2.LocalizableError

/**
 * What a barcode scan gives: the code read, or the error that stopped it.
 */
typealias Outcome = Result<BarcodeScannerResponse?, LocalizableError>
