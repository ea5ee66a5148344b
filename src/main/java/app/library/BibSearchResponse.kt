/*
 * Models a search response; Gson reads the JSON key catalogSearch into catalogSearchData.
 */
package app.library

import com.google.gson.annotations.SerializedName

data class BibSearchResponse(
    @field:SerializedName("catalogSearch")
    var catalogSearchData: CatalogSearchData,

    var entities: BibEntities
)
