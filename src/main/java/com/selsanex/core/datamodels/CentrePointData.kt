/*
 * Holds an optional latitude and longitude pair and writes it to and reads it from a Parcel, with
 * a presence flag in front of each coordinate.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class CentrePointData(val lat: Double?, val lng: Double?) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag
        lat?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        lng?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CentrePointData> {
        override fun createFromParcel(parcel: Parcel) =
            CentrePointData(parcel)

        override fun newArray(size: Int): Array<CentrePointData?> =
            arrayOfNulls(size)
    }
}
