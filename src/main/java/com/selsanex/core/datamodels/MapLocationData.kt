/*
 * Parcelable wrapper around a single centre point value that may be null.
 */
package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapLocationData(
    val centrePoint: CentrePointData?
) : Parcelable
