/*
 * Extension helpers that test a location's facilities and open state, turn facility types into
 * unselected filters, and strip accents from strings.
 */
package app.library

import com.selsanex.core.datamodels.FacilityTypeData
import com.selsanex.core.datamodels.LocationData
import java.text.Normalizer

fun LocationData.containsAll(other: Set<String> ): Boolean {
    // Facilities with no typeId are skipped and a null list becomes empty, so an empty other set
    // always returns true.
    val facilityTypeIdSet = facilities
        ?.mapNotNull { it.typeId }
        ?.toSet()
        .orEmpty()

    return facilityTypeIdSet.containsAll(other)
}

/**
 * A null status or a null first value counts as not open.
 */
fun LocationData.isOpen(): Boolean {
    return this
        .latestAvailabilityStatus
        ?.first == OpenClosedState.OPEN
}

fun FacilityTypeData.toFilter(): LocationFacilityFilter? {
    // A missing id or label yields no filter.
    val id = id ?: return null
    val name = label ?: return null

    // A null isHidden counts as visible.
    if (isHidden == true) {
        return null
    }

    return LocationFacilityFilter(
        typeId = id,
        name = name,
        isSelected = false
    )
}

/**
 * Drops the accents (combining marks), e.g. "Bibliothèque" gives "Bibliotheque".
 */
fun String.unaccent(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
