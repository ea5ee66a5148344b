package app.library

import com.google.gson.annotations.SerializedName

/**
 * The payload is read from the "error" key through the SerializedName annotation on the field.
 */
data class ErrorGatewayResponse(
    @field:SerializedName("error") val data: ErrorGatewayData
)
