package app.library

import com.google.gson.Gson

/**
 * Error metadata specific to the site disabled error
 */
data class SiteDisabledErrorMetadata (
    val fullName: String?,
    val homeLink: String?
) {
    companion object {
        // Converts the gateway error's meta map into this model through a JSON tree
        fun from(errorData: ErrorGatewayData?): SiteDisabledErrorMetadata? {
            // A null error or null meta map yields null rather than an empty model.
            val meta = errorData?.meta ?: return null
            val gson = Gson()
            // Round-tripping through a JSON tree lets Gson match map keys to the property names.
            return gson.fromJson(gson.toJsonTree(meta), SiteDisabledErrorMetadata::class.java)
        }
    }
}
