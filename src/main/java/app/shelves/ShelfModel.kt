package app.shelves

import app.library.BibData
import app.component.DisplayStrings

/**
 * Every model carries an optional navAction; null means tapping it goes nowhere.
 */
sealed class ShelfModel {
    abstract val navAction: NavAction?

    /**
     * A generic header model to present in a list.
     */
    data class SectionHeader(val sectionName: String, override val navAction: NavAction? = null) : ShelfModel()

    /**
     * A generic shelf model to present in a list.
     */
    data class Shelf(val label: String, val sizeAttributes: SizeAttributes, val value: String?, override val navAction: NavAction?) : ShelfModel() {
        data class SizeAttributes(val margin: Int, val padding: Int) {
            /**
             * Custom text for logs: margin is shown via toDp and padding via sizeName, not as raw
             * ints.
             */
            override fun toString(): String {
                return "SizeAttributes(margin=$margin, padding=${DisplayStrings.sizeName(padding)})"
            }
        }
    }

    /**
     * Defaults to an empty list, so a carousel can be built with no bibs.
     */
    data class Carousel(val bibsData: List<BibData> = listOf(), override val navAction: NavAction? = null) : ShelfModel()
}
