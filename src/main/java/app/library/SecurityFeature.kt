/*
 * Maps the JSON strings "disabled" and "afi" to the two security feature constants.
 */
package app.library

import com.google.gson.annotations.SerializedName

enum class SecurityFeature {
    @SerializedName("disabled") DISABLED,
    @SerializedName("afi") AFI
}
