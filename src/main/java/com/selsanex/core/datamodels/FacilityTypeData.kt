/*
 * Parcelable type record; every field, even the isHidden flag, may be null.
 */
package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacilityTypeData(
    val label: String?,
    val id: String?,
    val isHidden: Boolean?,
    val defaultUrl: String?
) : Parcelable
