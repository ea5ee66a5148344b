/*
 * Converts a BibSearchResponse into SearchResults for display. mapToSearchResults takes each
 * result's manifestation and looks up its representative bib and format bibs in the response
 * entities. toSearchBibData then turns each bib into SearchBibData with metadata, availability
 * text, star ratings and accessibility text. Text comes from two read-only sources:
 * stringsDataSource, looked up by resource key, and the optional gatewayMessages map, looked up by
 * prefixed values.
 */
package app.library

import app.feature.PlayCoreLogger
import app.library2.BibliographicStrings
import app.library2.MaterialType
import app.password.GatewayPrefix
import app.search.StringResolver
import app.text.StringFormatter
import app.location3.capitalizeFirst
import app.location3.isNonBlank
import app.location3.joinNonBlankStrings
import app.location3.prefixLowercase
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData
import java.util.Locale

class SearchResultsMapper(
    private val stringsDataSource: StringResolver,
    private val gatewayMessages: Map<String, String>?,
) {

    /**
     * For example, multiScriptAuthor "A" with authors ["B", "C"] gives "A • B • C". A null
     * briefInfo, or one with both fields null, gives "".
     */
    private fun getAuthorString(bibData: BriefInfo?): String {
        var authorString = ""
        if (bibData != null) {
            val firstLine = bibData.authors?.joinToString(" • ")
            authorString = listOfNotNull(bibData.multiScriptAuthor, firstLine).joinToString(" • ")
        }
        return authorString
    }

    /**
     * The raw format is never returned. Only its gateway label, looked up under the key that
     * prefixLowercase builds with the bib format prefix.
     */
    private fun getBibFormat(bibData: BriefInfo?): String {
        var format = ""
        if (bibData != null) {
            bibData.format?.let { bibFormat ->
                val prefix = GatewayPrefix.BIB_FORMAT_GATEWAY_PREFIX.value
                val prefixedBibFormat = bibFormat.prefixLowercase(prefix)
                // A map lacking the prefixed key, or a null map, yields an empty string.
                format = gatewayMessages?.get(prefixedBibFormat) ?: ""
            }
        }
        return format
    }

    private fun getBibFormatIcon(bibData: BriefInfo): MaterialType {
        // A null format is passed as an empty string.
        return PlayCoreLogger(bibData.format.orEmpty(), 1).resolveAssetType()
    }

    private fun getBibsDataFromIdentifier(identifier: String?, entities: BibEntities): BibData? {
        return identifier?.let { entities.bibs?.get(it) }
    }

    private fun getBibsDataFromResult(response: BibSearchResponse, manifestation: ManifestationResult?): BibData? {
        // apply changes the representative BibData in place. Format identifiers with no entity are
        // dropped, and a missing representative makes the whole result null.
        return getBibsDataFromIdentifier(manifestation?.representative, response.entities)?.apply {
            this.availableFormats = manifestation?.manifestations?.mapNotNull {
                getBibsDataFromIdentifier(it, response.entities)
            }.orEmpty()
        }
    }

    private fun getContentDescription(briefInfo: BriefInfo?): String {
        var contentDescription = ""

        if (briefInfo != null) {
            // averageRating is scaled by ratingToStars and placed into the accessibility template
            // with a total of 5.
            val rating = briefInfo.rating?.averageRating?.let { ratingToStars(it) }.toString()
            val ratingText = StringFormatter.format(
                stringsDataSource,
                BibliographicStrings.RATING_BAR_ACCESSIBILITY_TEXT.key,
                mapOf(
                    "rating" to rating,
                    "total" to 5.toString(),
                ),
            )
            // The rating sentence is included only when there is at least one review.
            val reviewsCount = briefInfo.rating?.totalCount ?: 0

            // listOfNotNull removes the null entries before the title, subtitle, authors and
            // rating text are joined.
            contentDescription = listOfNotNull(
                briefInfo.multiScriptTitle,
                briefInfo.title,
                briefInfo.subtitle,
                getAuthorString(briefInfo),
                if (reviewsCount > 0) ratingText else null,
            ).joinNonBlankStrings()
        }

        return contentDescription
    }

    /**
     * Builds "format, date | edition". For example, format label "Book", date "2020" and edition
     * "2nd" give "Book, 2020 | 2nd".
     */
    private fun metadata(briefInfo: BriefInfo?): String {
        var publicationInfo = briefInfo?.format
        // The raw format is swapped for its gateway label. A missing label leaves "", so a date
        // that follows stands alone.
        briefInfo?.format?.let {
            publicationInfo = getBibFormat(briefInfo)
        }
        briefInfo?.publicationDate?.let {
            publicationInfo = if (publicationInfo.isNonBlank()) {
                "$publicationInfo, $it"
            } else {
                it
            }
        }
        briefInfo?.edition?.let {
            publicationInfo = if (publicationInfo.isNonBlank()) {
                "$publicationInfo | $it"
            } else {
                it
            }
        }
        // Returns "" when format, date and edition are all absent.
        return publicationInfo ?: ""
    }

    private fun toSearchBibData(bib: BibData): SearchBibData {
        val availableFormats = bib.availableFormats.map { formatBib ->
            val formatMetadata = metadata(formatBib.briefInfo)
            // localisedStatus takes priority over the plain status.
            var status = formatBib.availability?.localisedStatus
                ?: formatBib.availability?.status
            // First tries stringsDataSource with the firebase prefix plus the capitalised status.
            // A blank result falls back to gatewayMessages under the lowercase-prefixed key, and
            // if that is also missing the status is "".
            status = status?.let {
                val prefixedStatus = GatewayPrefix.BIB_AVAILABILITY_FIREBASE_PREFIX.value +
                    it.capitalizeFirst(Locale.getDefault())
                stringsDataSource.getStringOrDefault(prefixedStatus, "").let { localizedStatus ->
                    if (localizedStatus.isNonBlank()) localizedStatus else {
                        val statusStringKey = it.prefixLowercase(GatewayPrefix.BIB_AVAILABILITY_GATEWAY_PREFIX.value)
                        // An absent status key or a null gatewayMessages falls back to an empty
                        // string.
                        gatewayMessages?.get(statusStringKey) ?: ""
                    }
                }
            }.orEmpty()

            // The two joined strings are metadata plus status, and metadata plus the item actions
            // string.
            return@map BibAvailabilityFormat(
                formatBib.id,
                formatBib.briefInfo?.id,
                formatBib.briefInfo?.metadataId,
                formatBib.availability?.bibType,
                formatBib.briefInfo?.let {
                    // Formats with no briefInfo get MaterialType.OTHER.
                    getBibFormatIcon(it)
                } ?: MaterialType.OTHER,
                formatMetadata,
                status,
                formatBib.availability?.statusType,
                listOf(
                    formatMetadata,
                    status,
                ).joinNonBlankStrings(),
                listOf(
                    formatMetadata,
                    stringsDataSource.getString(BibliographicStrings.ITEM_ACTIONS.key),
                ).joinNonBlankStrings(),
            )
        }
        // The jacket image is the first non-null of localUrl, large, medium and small. The star
        // rating is set only when totalCount is above zero.
        return SearchBibData(
            bib.id,
            bib.briefInfo?.id,
            bib.briefInfo?.jacket?.localUrl ?: bib.briefInfo?.jacket?.large ?: bib.briefInfo?.jacket?.medium ?: bib.briefInfo?.jacket?.small,
            bib.briefInfo?.title,
            bib.briefInfo?.subtitle,
            bib.briefInfo?.let { getAuthorString(it) },
            bib.briefInfo?.publicationDate,
            bib.briefInfo?.rating?.totalCount.let { reviews ->
                if ((reviews ?: 0) > 0) bib.briefInfo?.rating?.averageRating?.let { ratingToStars(it) } else null
            },
            bib.briefInfo?.let { metadata(it) },
            availableFormats,
            bib.briefInfo?.multiScriptTitle,
            bib.briefInfo?.let { getContentDescription(it) },
        )
    }

    /**
     * Returns null when the search type or query is missing. A null results list or null fields
     * list becomes empty.
     */
    fun mapToSearchResults(bibSearchResponse: BibSearchResponse): SearchResults? {
        val catalogSearchData = bibSearchResponse.catalogSearchData
        val type = catalogSearchData.searchType
        val title = catalogSearchData.query
        if (type == null || title == null) return null
        val selectedSort = catalogSearchData.getAppliedSortIdentifier()
        return SearchResults(
            type,
            title,
            selectedSort,
            catalogSearchData.results?.mapNotNull {
                // Results whose representative bib is not in the entities are skipped.
                getBibsDataFromResult(bibSearchResponse, it)?.let { bibData ->
                    toSearchBibData(bibData)
                }
            } ?: emptyList(),
            catalogSearchData.pagination,
            catalogSearchData.fields ?: emptyList(),
            catalogSearchData.sortBys?.map { sort ->
                val stringId = listOf("sort", sort?.id).joinToString(".")
                // The label uses the key "sort.<id>" and falls back to that key when the map lacks
                // it. A null gatewayMessages gives a null label. applied is true only for the sort
                // matching the applied sort id.
                FieldFilter(
                    catalogSearchData.getAppliedSortIdentifier() == sort?.id,
                    0,
                    emptyList(),
                    gatewayMessages?.getOrDefault(stringId, stringId),
                    sort?.id ?: "",
                )
            },
        )
    }
}
