/*
 * Parcelable pair of opening and closing times, each a nullable string.
 */
package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HourData(
    val closeTime: String?,
    val openTime: String?
) : Parcelable
