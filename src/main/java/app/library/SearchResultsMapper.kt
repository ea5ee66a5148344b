package app.library

import androidx.activity.l_2
import app.arrays.ArrayUtils
import app.feature.PlayCoreLogger
import app.library2.BibliographicStrings
import app.library2.MaterialType
import app.location3.AppHelpers
import app.password.GatewayPrefix
import app.search.StringResolver
import app.text.StringFormatter
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData
import com.google.android.play.core.appupdate.d_2
import java.util.Locale

class SearchResultsMapper(
    private val stringsDataSource: StringResolver,
    private val gatewayMessages: Map<String, String>?,
) {

    private fun getAuthorString(bibData: BriefInfo?): String {
        var authorString = ""
        if (bibData != null) {
            val firstLine = bibData.authors?.joinToString(" • ")
            authorString = ArrayUtils.listOfNotNull(arrayOf(bibData.multiScriptAuthor, firstLine)).joinToString(" • ")
        }
        return authorString
    }

    private fun getBibFormat(bibData: BriefInfo?): String {
        var format = ""
        if (bibData != null) {
            bibData.format?.let { bibFormat ->
                val prefix = GatewayPrefix.BIB_FORMAT_GATEWAY_PREFIX.key
                val prefixedBibFormat = StringFormatter.prefixLowercase(bibFormat, prefix)
                // getValue throws when the map lacks the prefixed key, so an unknown format fails
                // the mapping; a null map yields an empty string.
                format = gatewayMessages?.getValue(prefixedBibFormat) ?: ""
            }
        }
        return format
    }

    private fun getBibFormatIcon(bibData: BriefInfo): MaterialType {
        return PlayCoreLogger(bibData.format.orEmpty(), 1).resolveAssetType()
    }

    private fun getBibsDataFromIdentifier(identifier: String?, entities: BibEntities): BibData? {
        return identifier?.let { entities.bibs?.get(it) }
    }

    private fun getBibsDataFromResult(response: BibSearchResponse, manifestation: ManifestationResult?): BibData? {
        // The representative bib is mutated in place to carry every manifestation found in the
        // entities; identifiers missing from the map are dropped.
        return getBibsDataFromIdentifier(manifestation?.representative, response.entities)?.apply {
            this.availableFormats = manifestation?.manifestations?.mapNotNull {
                getBibsDataFromIdentifier(it, response.entities)
            }.orEmpty()
        }
    }

    private fun getContentDescription(briefInfo: BriefInfo?): String {
        var contentDescription = ""

        if (briefInfo != null) {
            // With no average rating the null is stringified, so the placeholder receives the text
            // "null"; the phrase is only used when reviews exist.
            val rating = briefInfo.rating?.averageRating?.let { d_2.i(it) }.toString()
            val ratingText = AppHelpers.formatString(
                stringsDataSource,
                BibliographicStrings.RATING_BAR_ACCESSIBILITY_TEXT.key,
                mapOf(
                    "rating" to rating,
                    "total" to 5.toString(),
                ),
            )
            val reviewsCount = briefInfo.rating?.totalCount ?: 0

            contentDescription = StringFormatter.joinToDescription(
                ArrayUtils.listOfNotNull(
                    arrayOf(
                        briefInfo.multiScriptTitle,
                        briefInfo.title,
                        briefInfo.subtitle,
                        getAuthorString(briefInfo),
                        if (reviewsCount > 0) ratingText else null,
                    ),
                ),
            )
        }

        return contentDescription
    }

    private fun metadata(briefInfo: BriefInfo?): String {
        // Starts from the raw format and replaces it with the gateway label when a format exists,
        // so a missing label leaves an empty string.
        var publicationInfo = briefInfo?.format
        briefInfo?.format?.let {
            publicationInfo = getBibFormat(briefInfo)
        }
        briefInfo?.publicationDate?.let {
            publicationInfo = if (StringFormatter.hasText(publicationInfo)) {
                // Date is appended after ", "; for example "Book" and "2020" give "Book, 2020".
                l_2.c(publicationInfo?.let { info -> l_2.c(info, ", ") }, it)
            } else {
                it
            }
        }
        briefInfo?.edition?.let {
            publicationInfo = if (StringFormatter.hasText(publicationInfo)) {
                // Edition follows " | ", so "Book, 2020" and "2nd ed." become "Book, 2020 | 2nd
                // ed."; alone it stands by itself.
                l_2.c(publicationInfo?.let { info -> l_2.c(info, " | ") }, it)
            } else {
                it
            }
        }
        return publicationInfo ?: ""
    }

    private fun toSearchBibData(bib: BibData): SearchBibData {
        val availableFormats = bib.availableFormats.map { formatBib ->
            val formatMetadata = metadata(formatBib.briefInfo)
            var status = formatBib.availability?.localisedStatus
                ?: formatBib.availability?.status
            // The firebase lookup is tried first; an empty result falls through to the gateway
            // table.
            status = status?.let {
                val prefixedStatus = GatewayPrefix.BIB_AVAILABILITY_FIREBASE_PREFIX.key +
                    StringFormatter.toLookupKey(it, Locale.getDefault())
                stringsDataSource.getStringOrDefault(prefixedStatus, "").let { localizedStatus ->
                    if (StringFormatter.hasText(localizedStatus)) localizedStatus else {
                        val statusStringKey = StringFormatter.prefixLowercase(it, GatewayPrefix.BIB_AVAILABILITY_GATEWAY_PREFIX.key)
                        // getValue throws on an absent status key; only a null gatewayMessages
                        // falls back to an empty string.
                        gatewayMessages?.getValue(statusStringKey) ?: ""
                    }
                }
            }.orEmpty()

            return@map BibAvailabilityFormat(
                formatBib.id,
                formatBib.briefInfo?.id,
                formatBib.briefInfo?.metadataId,
                formatBib.availability?.bibType,
                formatBib.briefInfo?.let {
                    getBibFormatIcon(it)
                } ?: MaterialType.OTHER,
                formatMetadata,
                status,
                formatBib.availability?.statusType,
                StringFormatter.joinToDescription(
                    ArrayUtils.listOf(
                        arrayOf(
                            formatMetadata,
                            status,
                        ),
                    ),
                ),
                StringFormatter.joinToDescription(
                    ArrayUtils.listOf(
                        arrayOf(
                            formatMetadata,
                            stringsDataSource.getString(BibliographicStrings.ITEM_ACTIONS.key),
                        ),
                    ),
                ),
            )
        }
        return SearchBibData(
            bib.id,
            bib.briefInfo?.id,
            bib.briefInfo?.jacket?.localUrl ?: bib.briefInfo?.jacket?.large ?: bib.briefInfo?.jacket?.medium ?: bib.briefInfo?.jacket?.small,
            bib.briefInfo?.title,
            bib.briefInfo?.subtitle,
            bib.briefInfo?.let { getAuthorString(it) },
            bib.briefInfo?.publicationDate,
            bib.briefInfo?.rating?.totalCount.let { reviews ->
                if ((reviews ?: 0) > 0) bib.briefInfo?.rating?.averageRating?.let { d_2.i(it) } else null
            },
            bib.briefInfo?.let { metadata(it) },
            availableFormats,
            bib.briefInfo?.multiScriptTitle,
            bib.briefInfo?.let { getContentDescription(it) },
        )
    }

    fun mapToSearchResults(bibSearchResponse: BibSearchResponse): SearchResults? {
        val catalogSearchData = bibSearchResponse.catalogSearchData
        val type = catalogSearchData.searchType
        val title = catalogSearchData.query
        // Without both a search type and a query no results object is built.
        if (type == null || title == null) return null
        val selectedSort = getAppliedSortIdentifier(catalogSearchData)
        return SearchResults(
            type,
            title,
            selectedSort,
            catalogSearchData.results?.mapNotNull {
                // Results whose representative bib is absent from the entities are skipped.
                getBibsDataFromResult(bibSearchResponse, it)?.let { bibData ->
                    toSearchBibData(bibData)
                }
            } ?: emptyList(),
            catalogSearchData.pagination,
            catalogSearchData.fields ?: emptyList(),
            catalogSearchData.sortBys?.map { sort ->
                val stringId = ArrayUtils.listOf(arrayOf("sort", sort?.id)).joinToString(".")
                FieldFilter(
                    getAppliedSortIdentifier(catalogSearchData) == sort?.id,
                    0,
                    emptyList(),
                    gatewayMessages?.getOrDefault(stringId, stringId),
                    sort?.id ?: "",
                )
            },
        )
    }
}
