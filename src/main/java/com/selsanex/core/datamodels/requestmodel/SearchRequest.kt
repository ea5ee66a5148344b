/*
 * Holds the parameters of one search and converts them three ways: to a Gson JsonObject, to and
 * from a Parcel, and from a flat string map. writeToParcel and createFromParcel must use the same
 * field order, with a 0/1 marker before the optional filter preferences.
 */
package com.selsanex.core.datamodels.requestmodel

import android.os.Parcel
import android.os.Parcelable
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.google.gson.JsonObject
import searchparams.addProperties
import searchparams.from
import searchparams.toSearchParamsMap

data class SearchRequest(
    val searchType: String,
    val query: String,
    val page: Int = 1,
    val sort: String? = null,
    val filterPreferences: SearchFilterPreferences? = null,
    val view: String = "grouped",
) : Parcelable {
    /**
     * The four required fields are always added, sort only when it is non-null, and the filter
     * preferences' search-params map is handed to addProperties.
     */
    fun toJsonObject(): JsonObject {
        val retVal =
            JsonObject().apply {
                addProperty("searchType", searchType)
                addProperty("query", query)
                addProperty("page", page)
                addProperty("view", view)
                if (sort != null) addProperty("sort", sort)
                filterPreferences?.let { addProperties(it.toSearchParamsMap()) }
            }

        return retVal
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(searchType)
        parcel.writeString(query)
        parcel.writeInt(page)
        parcel.writeString(sort)
        // The int marker tells createFromParcel whether filter fields follow: 0 means none, 1
        // means SearchFilterPreferences wrote its own fields next.
        filterPreferences.let {
            when (it) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // view is written last, after any filter data, so the reader gets it in the same position.
        parcel.writeString(view)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchRequest> =
            object : Parcelable.Creator<SearchRequest> {
                // Reads follow the write order; the !! calls throw if searchType, query or view
                // reads back as null.
                override fun createFromParcel(parcel: Parcel): SearchRequest =
                    SearchRequest(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt().let { if (it == 0) null else SearchFilterPreferences.CREATOR.createFromParcel(parcel) },
                        parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<SearchRequest?> = arrayOfNulls(size)
            }

        /**
         * Missing keys fall back to "smart", "" and "grouped", and page is never read, so it stays
         * 1; for example {"query":"cats"} gives SearchRequest("smart", "cats", 1, null, filters,
         * "grouped").
         */
        fun from(searchParamsMap: Map<String, String>): SearchRequest {
            return SearchRequest(
                searchParamsMap["searchType"] ?: "smart",
                searchParamsMap["query"] ?: "",
                sort = searchParamsMap["sort"],
                filterPreferences = SearchFilterPreferences.from(searchParamsMap),
                view = searchParamsMap["view"] ?: "grouped",
            )
        }
    }
}
