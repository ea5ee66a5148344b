/*
 * Carries one search result's bibliographic fields through an Android Parcel, writing and reading
 * them in one fixed order. The nullable rating and format list are each preceded by an int flag, 0
 * for null and 1 for present. The list also carries its size, then each element is written by
 * BibAvailabilityFormat's own writeToParcel and read back through its CREATOR.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class SearchBibData(
    val id: String?,
    val briefInfoId: String?,
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val author: String?,
    val year: String?,
    val rating: Float?,
    val metadata: String?,
    val bibAvailabilityFormats: List<BibAvailabilityFormat>?,
    val multiScriptTitle: String?,
    val contentDescription: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(briefInfoId)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(author)
        parcel.writeString(year)
        // The flag lets null be told apart from a real 0f rating on read: null writes just 0,
        // while 2.5f writes 1 then 2.5f.
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(rating)
        }
        parcel.writeString(metadata)
        // A null list writes only 0; an empty list writes 1 then size 0, so the two come back
        // distinct.
        if (bibAvailabilityFormats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bibAvailabilityFormats.size)
            bibAvailabilityFormats.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(multiScriptTitle)
        parcel.writeString(contentDescription)
    }

    /**
     * Kotlin evaluates these arguments left to right, so the reads must mirror writeToParcel's
     * order exactly; any change to one side must be made on the other, or every later field is
     * read from the wrong bytes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (0 == parcel.readInt()) null else parcel.readFloat(),
        parcel.readString(),
        if (0 == parcel.readInt()) null else (0 until parcel.readInt()).map { BibAvailabilityFormat.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString()
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android looks for a
        // Parcelable's creator.
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchBibData> {
            override fun createFromParcel(parcel: Parcel): SearchBibData = SearchBibData(parcel)
            override fun newArray(size: Int): Array<SearchBibData?> = arrayOfNulls(size)
        }
    }
}
