/*
 * Uses Gson's SerializedName to map nine upper-case JSON status keys onto mutable, nullable
 * MaterialType fields, one per status.
 */
package app.library

import com.google.gson.annotations.SerializedName

/**
 * Field names do not always match their keys: COMING_DUE fills dueSoon. Any key absent from the
 * JSON leaves its field null.
 */
data class ItemStatus(
        @SerializedName("OVERDUE") var overdue: MaterialType?,
        @SerializedName("COMING_DUE") var dueSoon: MaterialType?,
        @SerializedName("READY_FOR_PICKUP") var readyForPickUp: MaterialType?,
        @SerializedName("IN_TRANSIT") var inTransit: MaterialType?,
        @SerializedName("AVAILABLE") var available: MaterialType?,
        @SerializedName("UNAVAILABLE") var unavailable: MaterialType?,
        @SerializedName("NOT_YET_AVAILABLE") var notYetAvailable: MaterialType?,
        @SerializedName("SUSPENDED") var suspended: MaterialType?,
        @SerializedName("OUT") var out: MaterialType?
)
