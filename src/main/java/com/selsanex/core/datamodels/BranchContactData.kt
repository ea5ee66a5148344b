/*
 * Carries one contact entry (its type, id, label and value, all optional strings) and makes it
 * Parcelable so it can be passed between Android components.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class BranchContactData(
    val contactType: String?,
    val id: String?,
    val label: String?,
    val value: String?
): Parcelable {

    /**
     * Reads the four strings back in the order writeToParcel wrote them. A mismatch between the
     * two orders would silently swap fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contactType)
        out.writeString(id)
        out.writeString(label)
        out.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchContactData> {
        override fun createFromParcel(parcel: Parcel) =
            BranchContactData(parcel)

        override fun newArray(size: Int): Array<BranchContactData?> =
            arrayOfNulls(size)
    }
}
