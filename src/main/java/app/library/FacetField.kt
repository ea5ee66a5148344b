/*
 * Wraps an optional list of facet filters.
 */
package app.library

data class FacetField(
        val filters: List<FacetFilter>?
) {
    /**
     * The text is labelled EventFacetField, not FacetField.
     */
    override fun toString(): String {
        return "EventFacetField(filters=$filters)"
    }
}
