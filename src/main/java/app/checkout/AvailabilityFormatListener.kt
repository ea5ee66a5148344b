/*
 * Callback contract through which a selected availability format is handed to its implementer.
 */
package app.checkout

import com.selsanex.core.datamodels.BibAvailabilityFormat

interface AvailabilityFormatListener {
    fun onFormatSelected(format: BibAvailabilityFormat)
}
