package app.request

import com.google.gson.JsonObject

/**
 * Body of the catalogue search: the JSON object of SearchRequest.toJsonObject().
 */
typealias BibSearchRequest = JsonObject
