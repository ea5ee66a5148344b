package app.library

import com.google.gson.annotations.SerializedName as b_2

/**
 * The payload is read from the "error" key through the b_2 annotation on the field.
 */
data class ErrorGatewayResponse(
    @field:b_2("error") val data: ErrorGatewayData
)
