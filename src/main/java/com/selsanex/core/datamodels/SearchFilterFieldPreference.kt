/*
 * Records one filter field's identifier with the identifiers of its chosen filters, parcelled as a
 * string followed by a string list.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class SearchFilterFieldPreference(
    val fieldIdentifier: String,
    val preferredFilterIdentifiers: List<String>
) : Parcelable {
  /**
   * Wraps a Boolean as a one-element list of its text, so true becomes ["true"].
   */
  constructor(fieldIdentifier: String, preferredFilterIdentifier: Boolean) : this(fieldIdentifier, listOf(preferredFilterIdentifier.toString()))

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(fieldIdentifier)
    parcel.writeStringList(preferredFilterIdentifiers)
  }

  /**
   * The !! calls throw if the parcel holds a null string or list here; values written by
   * writeToParcel from this non-null class are never null.
   */
  private constructor(parcel: Parcel) : this(
          parcel.readString()!!,
          parcel.createStringArrayList()!!
  )

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SearchFilterFieldPreference> {
      override fun createFromParcel(parcel: Parcel): SearchFilterFieldPreference = SearchFilterFieldPreference(parcel)
      override fun newArray(size: Int): Array<SearchFilterFieldPreference?> = arrayOfNulls(size)
    }
  }
}
