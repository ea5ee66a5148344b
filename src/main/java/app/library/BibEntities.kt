package app.library

/**
 * Top-level data class representing the entities in a Bib entities response.
 *
 * @property bibs Map of bib IDs to BibData objects
 */
data class BibEntities(
    val bibs: Map<String, BibData>?
)
