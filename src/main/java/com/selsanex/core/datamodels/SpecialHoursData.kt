package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

/**
 * A [Parcelable] data model class that holds exceptional library hours information
 *
 */
data class SpecialHoursData(
    val id: String?,
    val name: String?,
    val startDate: String?,
    val endDate: String?,
    val allLocations: Boolean?,
    val openTime: String?,
    val closeTime: String?,
    val locationIds: List<String>?
    ) : Parcelable {

    /**
     * need for override of Parcelable Contents
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so there are no special contents to report.
        return 0
    } //describeContents

    /**
     * writes this object's fields to the parcel so the system can re-create it later
     * (a nullable Boolean is written as a presence flag followed by its value)
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.startDate)
        dest.writeString(this.endDate)
        // The argument is evaluated before the outer write, so a non-null value goes out as 1
        // followed by 0 or 1, while null goes out as a single 0.
        dest.writeInt(
            if (allLocations == null)
                0
            else {
                dest.writeInt(1)
                if (this.allLocations) 1 else 0
            }
        )
        dest.writeString(this.openTime)
        dest.writeString(this.closeTime)
        // A null list is written so that createStringArrayList on the reading side returns null
        // again, keeping the null apart from an empty list.
        dest.writeStringList(this.locationIds)
    }

    /**
     * an object which is responsible for how to:
     *      create 1 instances of the subclass [Parcelable] passed in and
     *      create an array of instances of the [Parcelable] passed in
     */
    class SpecialHoursDataCreator : Parcelable.Creator<SpecialHoursData> {
        override fun createFromParcel(source: Parcel): SpecialHoursData {

            // Reads must follow the exact order and types of writeToParcel; adding or reordering a
            // field on one side only shifts every later value.
            return SpecialHoursData(
                source.readString(), //id
                source.readString(), //name
                source.readString(), //startDate
                source.readString(), //endDate
                if (source.readInt() == 0) null else (source.readInt() != 0), //allLocations
                source.readString(), //openTime
                source.readString(), //closeTime
                source.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<out SpecialHoursData?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * note: naming this "CREATOR" is what makes it available to the system at runtime -- (the instructions for the system
     *      on how to do this is implemented in the subclass [SpecialHoursDataCreator])
     */
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the platform looks for it.
         */
        @JvmField
        val CREATOR = SpecialHoursDataCreator()
    }

}
