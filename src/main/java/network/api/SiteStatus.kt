/*
 * Two outcomes for a site check: disabled, with its metadata, or a localizable error.
 */
package network.api

import app.library.SiteDisabledErrorMetadata
import app.library2.LocalizableError

sealed class SiteStatus {
    data class SiteDisabled(val metadata: SiteDisabledErrorMetadata) : SiteStatus()
    data class GenericError(val value: LocalizableError) : SiteStatus()
}
