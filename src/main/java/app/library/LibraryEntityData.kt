/*
 * Library-level configuration read from JSON: id and name, branches, links, feature flags, and
 * nested settings for the mobile app, purchase suggestions, events and feedback. Every field is
 * nullable, so callers must treat any setting as possibly absent.
 */
package app.library

import com.selsanex.core.datamodels.BranchData
import com.google.gson.annotations.SerializedName

data class LibraryEntityData(

        val accountMessages: Boolean?,

        val branches: List<BranchData>?,

        val fullName: String?,

        val homeLink: String?,

        val homeBranchAsPickupLocation: Boolean?,

        // The server sends this flag under a shorter key.
        @SerializedName("illRequests")
        val interlibraryRequests: Boolean?,

        val id: Int?,

        val mobileAppSettings: MobileAppSettings?,

        val numericPasswordRequired: Boolean?,

        val recentlyReturned: Boolean?,

        val suggestForPurchase: SuggestForPurchase?,

        val events: EventsConfig?,

        val feedback: Feedback?,

        val cmsUrl: String?,

        val headerAutoSuggestEnabled: Boolean?

)
