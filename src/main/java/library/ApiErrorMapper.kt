/*
 * Turns a failed API call into a SiteStatus and prefers a site-disabled result when the error data
 * supports one.
 */
package library

import app.library.SiteDisabledErrorMetadata
import network.api.ApiError
import network.api.ErrorHandler
import network.api.LocalizedErrorMapper
import network.api.SiteStatus

// Maps API errors to a site status; a 410 response carrying site-disabled metadata becomes SiteDisabled.
class ApiErrorMapper : ErrorHandler<SiteStatus> {

    private val client = LocalizedErrorMapper()


    override fun mapError(error: ApiError): SiteStatus {
        // Only a 410 is checked for metadata; other errors, and any 410 whose data yields no
        // metadata, become a generic error localized by the mapper.
        if (error is ApiError.UnsuccessfulResponse && error.statusCode == 410) {
            val disabledErrorMetadata = SiteDisabledErrorMetadata.from(error.errorData)
            if (disabledErrorMetadata != null) {
                return SiteStatus.SiteDisabled(disabledErrorMetadata)
            }
        }
        return SiteStatus.GenericError(client.mapError(error))
    }
}
