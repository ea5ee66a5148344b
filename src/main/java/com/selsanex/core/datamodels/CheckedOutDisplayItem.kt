/*
 * Holds the strings shown for one checked-out entry and passes them between Android components
 * through a Parcel. The private Parcel constructor and writeToParcel must handle the eight strings
 * in the same order, and CREATOR connects the two.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import app.location3.AppHelpers.joinNonBlankStrings

data class CheckedOutDisplayItem(
  val imageUrl: String?,
  val multiScriptTitle: String? = null,
  val title: String? = null,
  val subtitle: String? = null,
  val author: String? = null,
  val format: String? = null,
  val volume: String? = null,
  val dueDate: String? = null
) :
  Parcelable {
    /**
     * Built from every constructor field except imageUrl. Because it sits outside the primary
     * constructor, it is not written to the Parcel, is recomputed on each construction, and is
     * left out of the data class equals, hashCode and toString.
     */
    @Suppress("unused")
    val contentDescription: String? =
      joinNonBlankStrings(listOf(multiScriptTitle, title, subtitle, author, format, volume, dueDate))

    private constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString()
    )

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Parcel strings are read by position, so this order must match the reads in the private
      // constructor.
      parcel.writeString(imageUrl)
      parcel.writeString(multiScriptTitle)
      parcel.writeString(title)
      parcel.writeString(subtitle)
      parcel.writeString(author)
      parcel.writeString(format)
      parcel.writeString(volume)
      parcel.writeString(dueDate)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckedOutDisplayItem> {
      override fun createFromParcel(parcel: Parcel): CheckedOutDisplayItem {
        return CheckedOutDisplayItem(parcel)
      }

      override fun newArray(size: Int): Array<CheckedOutDisplayItem?> {
        return arrayOfNulls(size)
      }
    }
  }
