package app.library

import json.JsonKey

/**
 * Each constant deserializes from the lowercase JSON string in its annotation.
 */
enum class SecurityFeature {
    @JsonKey("disabled") DISABLED,
    @JsonKey("afi") AFI
}
