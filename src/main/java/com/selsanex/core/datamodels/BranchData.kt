/*
 * Identifies a branch by code, name and address and makes it Parcelable. The address is a var, so
 * it can change after construction and is parcelled with its current value.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class BranchData(val code: String?, val name: String?, var address: String?): Parcelable {

    /**
     * The field order must match writeToParcel: code, name, address.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        out.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchData> {
        override fun createFromParcel(parcel: Parcel) =
            BranchData(parcel)

        override fun newArray(size: Int): Array<BranchData?> =
            arrayOfNulls(size)
    }
}
