package app.library

import com.google.gson.annotations.SerializedName as b_2

/**
 * The catalog data is bound to the "catalogSearch" key by the annotation.
 */
data class BibSearchResponse(
    @field:b_2("catalogSearch")
    var catalogSearchData: CatalogSearchData,

    var entities: BibEntities
)
