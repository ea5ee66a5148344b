/*
 * Carries one day's opening hours, a list of hour ranges plus optional special hours, through a
 * Parcel. Each nullable non-string field is written as an int flag (0 for null, 1 for present)
 * followed by its value. The private constructor reads the same sequence in the same order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DisplayHours(
  val day: String?,
  val isToday: Boolean?,
  val hours: List<HourData>?,
  var date: String?,
  var specialHours: SpecialHoursData? = null
  ) : Parcelable {
  private constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
      parcel.readInt().let { if (it == 0) null else mutableListOf<HourData>().apply {
          repeat(parcel.readInt()) {
            add(parcelableCreator<HourData>().createFromParcel(parcel))
          }
        } },
      parcel.readString(),
      parcel.readInt().let { if (it == 0 ) null else SpecialHoursData.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(day)
      // The Boolean takes up to two ints: null is 0, false is 1, 0 and true is 1, 1.
      if (isToday === null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(if (isToday) 1 else 0)
      }
    if (hours === null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(hours.count())
      hours.forEach { hour ->
        hour.writeToParcel(parcel, flags)
      }
    }

    parcel.writeString(date)
    if (specialHours === null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      specialHours!!.writeToParcel(parcel, flags)
    }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<DisplayHours> {
      override fun createFromParcel(parcel: Parcel): DisplayHours {
        return DisplayHours(parcel)
      }

      override fun newArray(size: Int): Array<DisplayHours?> {
        return arrayOfNulls(size)
      }
    }
  }
