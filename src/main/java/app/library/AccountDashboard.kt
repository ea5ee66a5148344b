/*
 * Builds the for-later shelf dashboard section from a user's shelf and the shared entity maps.
 * mapToData calls createForLaterShelfSection, which asks createForLaterShelfSubsection to resolve
 * each shelf item id through the user's shelf map, then through its metadata id in the bib map.
 * The resolved bibs become one DashboardData subsection, and when nothing resolves the section
 * keeps an empty list.
 */
package app.library

import app.library2.HomeStringKey

data class AccountDashboard(
    val entities: AccountDashboardEntities?,
    val shelf: Shelf?) : MappableData<DashboardSection> {

    private fun createForLaterShelfSection(): DashboardSection {
        val section = LibrarySection.FOR_LATER_SHELF
        val title = HomeStringKey.FOR_LATER_SHELF.key
        val subsection = createForLaterShelfSubsection()
        // A null subsection gives an empty list, so the empty-state strings below apply.
        val dataList = subsection?.let { listOf(it) } ?: emptyList()
        val emptyState = EmptyStateData(
                title = HomeStringKey.EMPTY_SHELVES_TITLE.key,
                subTitle = HomeStringKey.STAFF_SHELVES_MESSAGE.key
        )

        return DashboardSection(
                type = section,
                title = title,
                list = dataList,
                emptyStateData = emptyState
        )
    }

    private fun createForLaterShelfSubsection(): DashboardData? {
        var shelfDataList: MutableList<Any>? = null

        this.shelf?.let { shelf: Shelf ->

            if (shelf.userId != null) {

                // Shelves are keyed by Long, so userId is converted; with no matching shelf the
                // list stays null.
                val shelfList = this.entities?.shelves?.get(shelf.userId.toLong())

                if (shelfList != null) {

                    // Resolve each shelf item to its bib, skipping items that cannot be resolved
                    shelfDataList = shelf.items
                            ?.map {
                                val shelfItem = shelfList[it.toLong()]
                                val metadataId = shelfItem?.metadataId
                                this.entities?.bibs?.let { bibMap ->
                                    if (shelfItem != null && metadataId != null) {
                                        // Items missing from the shelf map, without a metadata id
                                        // or with no bib, and a null bibs map, give null and are
                                        // dropped by filterNotNull.
                                        bibMap[metadataId]?.mapToData()
                                    } else null
                                }
                            }
                            ?.filterNotNull()
                            ?.toMutableList()
                }
            }
        }

        return if (shelfDataList != null && shelfDataList!!.isNotEmpty()) {
            DashboardData(list = shelfDataList!!)
        } else null
    }

    override fun isValid(): Boolean = true

    override fun mapToData(): DashboardSection = createForLaterShelfSection()

}
