/*
 * Carries one checkout record, with optional nested search and availability data, through a
 * Parcel. writeToParcel writes five strings, then an int flag for each nested object (0 for
 * absent, 1 for present), followed by that object's own data only when it is present, and finally
 * the barcode. The private constructor reads in exactly that order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class CheckedOutItem(
  val checkoutId: String? = null,
  val metadataId: String? = null,
  val copy: String? = null,
  val volume: String? = null,
  val dueDate: String? = null,
  var searchBibData: SearchBibData? = null,
  var bibAvailabilityFormat: BibAvailabilityFormat? = null,
  var barcode: String? = null
) :
  Parcelable {
    /**
     * Each readInt consumes the presence flag before the nested reader runs, so a record with no
     * nested objects reads as five strings, then 0, 0, then the barcode.
     */
    private constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else SearchBibData.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else BibAvailabilityFormat.createFromParcel(parcel),
      parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(checkoutId)
      parcel.writeString(metadataId)
      parcel.writeString(copy)
      parcel.writeString(volume)
      parcel.writeString(dueDate)
      if (searchBibData === null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        searchBibData!!.writeToParcel(parcel, flags)
      }

      if (bibAvailabilityFormat === null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        bibAvailabilityFormat!!.writeToParcel(parcel, flags)
      }

      // Barcode is written last, so the reader also takes it after both flag-guarded blocks.
      parcel.writeString(barcode)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckedOutItem> {
      override fun createFromParcel(parcel: Parcel): CheckedOutItem {
        return CheckedOutItem(parcel)
      }

      override fun newArray(size: Int): Array<CheckedOutItem?> {
        return arrayOfNulls(size)
      }
    }
  }
