/*
 * Pairs a nullable key with a nullable url, parcelled as two strings in that order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class SizeData(
    val key: String?,
    val url: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(url)
    }

    /**
     * Reads back in the same order as writeToParcel, so a null key or url comes back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SizeData> {
            override fun createFromParcel(parcel: Parcel): SizeData = SizeData(parcel)
            override fun newArray(size: Int): Array<SizeData?> = arrayOfNulls(size)
        }
    }
}
