/*
 * Defines a Parcelable record for one library card, with equals and hashCode built over all eleven
 * fields. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, and
 * nullable fields go through calls that accept null.
 */
package com.selsanex.database.entities

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * sortKey, isDefault, assignedColor and avatarUrl are mutable but still count in equals and
 * hashCode, so a card changed while stored in a hash-based set or map key will not be found again.
 */
class LibraryCard(
    @JvmField var sortKey: Int,
    @JvmField val cardId: Long,
    @JvmField val libraryId: Long,
    @JvmField val barcode: String,
    @JvmField val usernameKey: String,
    @JvmField val passwordKey: String,
    @JvmField val fullName: String,
    @JvmField val expiryDate: Date?,
    @JvmField var isDefault: Boolean,
    @JvmField var assignedColor: String,
    @JvmField var avatarUrl: String?,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(sortKey)
        parcel.writeLong(cardId)
        parcel.writeLong(libraryId)
        parcel.writeString(barcode)
        parcel.writeString(usernameKey)
        parcel.writeString(passwordKey)
        parcel.writeString(fullName)
        // writeSerializable accepts a null Date, and readSerializable returns it as null, matching
        // the nullable expiryDate.
        parcel.writeSerializable(expiryDate)
        // The Boolean is stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(assignedColor)
        parcel.writeString(avatarUrl)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LibraryCard) return false

        if (sortKey != other.sortKey) return false
        if (cardId != other.cardId) return false
        if (libraryId != other.libraryId) return false
        if (barcode != other.barcode) return false
        if (usernameKey != other.usernameKey) return false
        if (passwordKey != other.passwordKey) return false
        if (fullName != other.fullName) return false
        if (expiryDate != other.expiryDate) return false
        if (isDefault != other.isDefault) return false
        if (assignedColor != other.assignedColor) return false
        if (avatarUrl != other.avatarUrl) return false

        return true
    }

    /**
     * Each field is folded in with multiplier 31; null dates and avatar URLs contribute 0, and
     * isDefault contributes 1 or 0, so cards equal under equals hash the same.
     */
    override fun hashCode(): Int {
        var result = sortKey.hashCode()
        result = 31 * result + cardId.hashCode()
        result = 31 * result + libraryId.hashCode()
        result = 31 * result + barcode.hashCode()
        result = 31 * result + usernameKey.hashCode()
        result = 31 * result + passwordKey.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + (expiryDate?.hashCode() ?: 0)
        result = 31 * result + (if (isDefault) 1 else 0)
        result = 31 * result + assignedColor.hashCode()
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LibraryCard(sortKey=$sortKey, id=$cardId, " +
            "libId=$libraryId, barcode=$barcode, usernameKey=$usernameKey, " +
            "passwordKey=$passwordKey, fullName=$fullName, expiryDate=$expiryDate, " +
            "isDefault=$isDefault, assignedColor=$assignedColor, avatarUrl=$avatarUrl)"

    /**
     * Naming the companion CREATOR makes it the static creator field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<LibraryCard> {
        /**
         * The four required strings use !!, so a null read there throws; only avatarUrl may come
         * back null.
         */
        override fun createFromParcel(parcel: Parcel): LibraryCard =
            LibraryCard(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<LibraryCard?> = arrayOfNulls(size)
    }
}
