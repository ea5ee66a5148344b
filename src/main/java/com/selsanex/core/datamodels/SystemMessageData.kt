package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

/**
 * A [Parcelable] data model class that holds system message information
 *
 */
data class SystemMessageData(
    val id: Long?,
    val message: String?,
    val updatedDateTime: Date?,
    var isMessageRead: Boolean? = false, //whether the user has viewed the message or not
    var timeStampText: String? = null, //text that represents updated message's date/time (sent date in String format)
    var contentDescription: String? = null //text Screen Reader accessibility/talkback used to describe card
    ) : Parcelable {

    /**
     * need for override of Parcelable Contents
     */
    override fun describeContents(): Int {
        return 0
    } //describeContents

    /**
     * writes this object's fields to the parcel so the system can re-create it later
     * (nullable values are written as a presence flag followed by their value)
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Long has no null marker of its own, so a flag int comes first; the reader skips
        // readLong when the flag is 0.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(this.message)
        // The Date goes through Java serialization, and null is carried through, which is why the
        // reader casts to Date? rather than Date.
        dest.writeSerializable(this.updatedDateTime)
        // As in the id case, the inner writeInt runs first, so true becomes 1,1, false becomes 1,0
        // and null becomes a lone 0.
        dest.writeInt(
            if (isMessageRead == null)
                0
            else {
                dest.writeInt(1)
                if (this.isMessageRead == true) 1 else 0
            }
        )
        dest.writeString(this.timeStampText)
        dest.writeString(this.contentDescription)
    }//writeToParcel

    /**
     * an object which is responsible for how to:
     *      create 1 instances of the subclass [Parcelable] passed in and
     *      create an array of instances of the [Parcelable] passed in
     */
    class SystemMessageDataCreator : Parcelable.Creator<SystemMessageData> {
        override fun createFromParcel(source: Parcel): SystemMessageData {

            // Every read here must mirror writeToParcel in order and type; a mismatch misaligns
            // all following fields without raising an error.
            return SystemMessageData(
                if (source.readInt() == 0) null else source.readLong(), //id
                source.readString(), //message
                source.readSerializable() as Date?, //updatedDateTime
                if (source.readInt() == 0) null else (source.readInt() != 0), //isMessageRead
                source.readString(), //timeStampText
                source.readString() //contentDescription
            )
        }

        override fun newArray(size: Int): Array<out SystemMessageData?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * note: naming this "CREATOR" is what makes it available to the system at runtime -- (the instructions for the system
     *      on how to do this is implemented in the subclass [SystemMessageDataCreator])
     */
    companion object {
        /**
         * JvmField makes CREATOR a static field for the platform's lookup.
         */
        @JvmField
        val CREATOR = SystemMessageDataCreator()
    }

}
