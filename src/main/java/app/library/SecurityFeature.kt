package app.library

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each constant deserializes from the lowercase JSON string in its annotation.
 */
enum class SecurityFeature {
    @JsonKey("disabled") DISABLED,
    @JsonKey("afi") AFI
}
