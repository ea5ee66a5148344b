/*
 * Parcelable label and url pair; either value may be null.
 */
package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HighlightData(
    val label: String?,
    val url: String?
) : Parcelable
