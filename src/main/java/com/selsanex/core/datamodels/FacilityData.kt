/*
 * Parcelable record pairing a type id and url with a reassignable label.
 */
package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacilityData(
    val typeId: String?,
    val url: String?,
    var label: String?
) : Parcelable
