/*
 * Holds a bibliographic record with its availability, brief info, id, resolved format and
 * alternate formats, and normalizes itself through FieldMapping.
 */
package app.library

import app.feature.PlayCoreLogger
import app.library2.MaterialType

data class BibData(
    val availability: Availability? = null,
    var briefInfo: BriefInfo? = null,
    val id: String? = null,
    var bibFormat: MaterialType? = null,
    var availableFormats: List<BibData> =  listOf(),
) : FieldMapping<BibData> {

    /**
     * Only briefInfo's id counts here, not the record's own id.
     */
    override fun isValid(): Boolean {
        return briefInfo?.id != null
    }

    override fun mapToData(): BibData {
        // This runs first so that bibFormat is resolved from the mapped format; the same instance
        // is changed and returned.
        briefInfo = briefInfo?.mapToData()
        briefInfo?.format?.let {
            bibFormat = PlayCoreLogger(it, 1).resolveAssetType()
        }
        return this
    }

}
