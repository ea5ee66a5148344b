/*
 * Holds a street number and street name that can travel between Android components as a
 * Parcelable, with both strings written and read back in the same order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val number: String?,
    val street: String?
): Parcelable {

    /**
     * A null part is joined as the text "null", so (null, "High St") gives "null High St".
     */
    fun locationAddress(): String = listOf(number, street).joinToString(" ")

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(number)
        out.writeString(street)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel) =
            Address(parcel)

        override fun newArray(size: Int): Array<Address?> =
            arrayOfNulls(size)
    }
}
