/*
 * Wraps a string-to-string HashMap as a Parcelable, writing the entry count followed by
 * alternating key and value strings.
 */
package com.selsanex.helpers

import android.os.Parcel
import android.os.Parcelable

data class Arguments(var hashMap: HashMap<String, String>) : Parcelable {
    /** Takes any map of values; a copy is kept. */
    constructor(values: Map<String, String>) : this(HashMap(values))

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(hashMap.size)
        hashMap.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Arguments> {
        /**
         * The map is pre-sized to the stored count, then filled with that many key/value pairs
         * read in write order.
         */
        override fun createFromParcel(parcel: Parcel): Arguments {
            val size = parcel.readInt()
            val map = HashMap<String?, String?>(size)
            repeat(size) {
                map[parcel.readString()] = parcel.readString()
            }
            // The cast is unchecked because generics are erased, and the entries are not
            // inspected.
            @Suppress("UNCHECKED_CAST")
            return Arguments(map as HashMap<String, String>)
        }

        override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
    }
}
