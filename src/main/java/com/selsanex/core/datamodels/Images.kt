package com.selsanex.core.datamodels

import android.os.Parcelable
import app.library.ImageSize
import kotlinx.parcelize.Parcelize

@Parcelize
data class Images(
    val sizes: List<SizeData>?,
    val url: String?
) : Parcelable {

    // Uses the url of the matching size, falling back to the default url when that one is missing.
    fun getURL(type: ImageSize): String? {
        // firstOrNull yields null when no key matches; the fallback applies to null sizes,
        // a missing match or a null matched url.
        sizes?.firstOrNull { it.key == type.key }?.url?.let { return it }
        return url
    }
}
