/*
 * Describes one format of a bibliographic record with its status and accessibility descriptions,
 * and flattens it into a Parcel field by field. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them. The two enums travel as their names and are rebuilt
 * with valueOf.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import app.library2.MaterialType
import app.library.FormatKind

data class BibAvailabilityFormat(
    val id: String?,
    val briefInfoId: String?,
    val metadataId: String?,
    val bibType: FormatKind?,
    val bibFormatIcon: MaterialType,
    val metadata: String?,
    val status: String?,
    val statusType: String?,
    val itemContentDescription: String?,
    val actionContentDescription: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { FormatKind.valueOf(parcel.readString()!!) },
        parcel.readString()!!.let { MaterialType.valueOf(it) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(briefInfoId)
        out.writeString(metadataId)
        // A presence flag precedes the nullable enum name
        bibType?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
        out.writeString(bibFormatIcon.name)
        out.writeString(metadata)
        out.writeString(status)
        out.writeString(statusType)
        out.writeString(itemContentDescription)
        out.writeString(actionContentDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BibAvailabilityFormat> {
        override fun createFromParcel(parcel: Parcel) =
            BibAvailabilityFormat(parcel)

        override fun newArray(size: Int): Array<BibAvailabilityFormat?> =
            arrayOfNulls(size)
    }
}
