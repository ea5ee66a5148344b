/*
 * Models a location record that is read from JSON through Gson and passed between Android
 * components as a Parcelable. The JSON key sortedHours fills displayHours. writeToParcel writes
 * every field in a fixed order, and the private Parcel constructor reads them back in that same
 * order. CREATOR exposes that constructor to Android. The var fields (distance, display texts,
 * preference and availability) can be reassigned after construction, and the companion comparators
 * sort lists by name, preference or distance.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import app.library.OpenClosedState
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList

/**
 * specialHours is the only property that cannot be null and defaults to an empty list, so neither
 * parceling path writes a presence flag for it.
 */
data class LocationData(
    val customUrl: String?,
    val address: Address?,
    val branchContacts: List<BranchContactData>?,
    val facilities: List<FacilityData>?,
    val highlights: List<HighlightData>?,
    val hours: List<HourData>?,
    val hoursNote: String?,
    val id: String?,
    val imageId: String?,
    var thumbnailImageURL: String?,
    var fullImageURL: String?,
    val libcalId: String?,
    val mapLocation: MapLocationData?,
    val name: String?,
    @field:SerializedName("sortedHours") val displayHours: List<DisplayHours>?,
    val specialHoursIds: List<String>?,
    var isPreferred: Boolean?,
    var preferenceDisplayText: String?,
    var latestAvailabilityStatus: Pair<OpenClosedState, String>?,
    var distance: Float?,
    var distanceDisplayText: String?,
    var distanceAccessibilityLabel: String?,
    var formattedTime: SpannableString?,
    var specialHours: ArrayList<SpecialHoursData> = arrayListOf(),
    var unaccentedName: String?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each nullable object or list
     * begins with an int flag, 0 for null and 1 for present, and a present list then carries its
     * size. For example, two branch contacts arrive as 1, 2 and then two entries.
     */
    private constructor(parcel: Parcel) : this(
        customUrl = parcel.readString(),
        address = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
        branchContacts = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { BranchContactData.CREATOR.createFromParcel(parcel) },
        facilities = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcelableCreator<FacilityData>().createFromParcel(parcel) },
        highlights = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcelableCreator<HighlightData>().createFromParcel(parcel) },
        hours = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcelableCreator<HourData>().createFromParcel(parcel) },
        hoursNote = parcel.readString(),
        id = parcel.readString(),
        imageId = parcel.readString(),
        thumbnailImageURL = parcel.readString(),
        fullImageURL = parcel.readString(),
        libcalId = parcel.readString(),
        mapLocation = if (parcel.readInt() == 0) null else parcelableCreator<MapLocationData>().createFromParcel(parcel),
        name = parcel.readString(),
        displayHours = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { DisplayHours.CREATOR.createFromParcel(parcel) },
        specialHoursIds = parcel.createStringArrayList(),
        isPreferred = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        preferenceDisplayText = parcel.readString(),
        latestAvailabilityStatus = parcel.readSerializable() as Pair<OpenClosedState, String>?,
        distance = if (parcel.readInt() == 0) null else parcel.readFloat(),
        distanceDisplayText = parcel.readString(),
        distanceAccessibilityLabel = parcel.readString(),
        formattedTime = parcel.readValue(LocationData::class.java.classLoader) as SpannableString?,
        specialHours = MutableList(parcel.readInt()) { SpecialHoursData.CREATOR.createFromParcel(parcel) } as ArrayList,
        unaccentedName = parcel.readString()
    )

    /**
     * Checks membership only and leaves isPreferred unchanged. A null id never matches, since the
     * list holds only non-null strings.
     */
    fun isPreferredBranch(preferredLocationsIdentifiers: List<String>): Boolean {
        return preferredLocationsIdentifiers.contains(this.id)
    }

    /**
     * Any field added or reordered here must change in the Parcel constructor at the same
     * position, or every later read is shifted and misparsed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customUrl)
        with(address) {
            if (this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
        with(branchContacts) {
            if (this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                this.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        with(facilities) {
            if (this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                this.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        with(highlights) {
            if (this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                this.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        with(hours) {
            if (this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                this.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeString(hoursNote)
        parcel.writeString(id)
        parcel.writeString(imageId)
        parcel.writeString(thumbnailImageURL)
        parcel.writeString(fullImageURL)
        parcel.writeString(libcalId)
        with(mapLocation) {
            if (this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(name)
        with(displayHours) {
            if (this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                this.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeStringList(specialHoursIds)
        // Writes a presence flag and then the value as 1 or 0, matching the two reads in the
        // constructor.
        with(isPreferred) {
            if (this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        }
        parcel.writeString(preferenceDisplayText)
        parcel.writeSerializable(latestAvailabilityStatus)
        with(distance) {
            if (this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(this)
            }
        }
        parcel.writeString(distanceDisplayText)
        parcel.writeString(distanceAccessibilityLabel)
        parcel.writeValue(formattedTime)
        // Writes the size directly without a presence flag, because specialHours cannot be null.
        parcel.writeInt(specialHours.size)
        specialHours.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(unaccentedName)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationData> = object : Parcelable.Creator<LocationData> {
            override fun createFromParcel(parcel: Parcel): LocationData {
                return LocationData(parcel)
            }

            // Android fills these null slots after the array is created.
            override fun newArray(size: Int): Array<LocationData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * compareValues places null before any string, so entries without an unaccentedName come
         * first, and the rest follow in plain, case-sensitive String order.
         */
        val alphabeticalComparator: Comparator<LocationData> = Comparator { o1: LocationData, o2: LocationData -> compareValues(o1.unaccentedName, o2.unaccentedName) }
        /**
         * The natural Boolean order, with null lowest, is null, false, true; reversing it puts
         * true first, then false, then null.
         */
        val preferredLocationComparator: Comparator<LocationData> = compareBy(LocationData::isPreferred).reversed()
        /**
         * Sorts by ascending distance, with null first: the values 2.0, null and 0.5 end up as
         * null, 0.5, 2.0.
         */
        val distanceComparator: Comparator<LocationData> = Comparator { o1: LocationData, o2: LocationData -> compareValues(o1.distance, o2.distance) }
    }
}
