/*
 * Builds the value for a collapsible filter section header, pairing its title and count with
 * spoken accessibility text.
 */
package app.filters

import app.imagewriter.StringHelpers
import app.library2.FilterStringKey
import app.search.StringResolver
import app.text.getFormattedString

data class ExpandableSectionHeader(
    val id: String,
    val title: String,
    val contentDescription: String,
    val isExpanded: Boolean,
    val totalCount: Int,
) {
    object ExpandableSectionHeaderFactory {
        fun create(stringsDataSource: StringResolver, id: String, title: String, isExpanded: Boolean, totalCount: Int) : ExpandableSectionHeader {
            // The text names the action a tap will take: collapse when the section is expanded,
            // expand when it is collapsed.
            val stringKey = if(isExpanded) {
                FilterStringKey.ACTION_COLLAPSE_ACCESSIBILITY_TEXT
            }  else FilterStringKey.ACTION_EXPAND_ACCESSIBILITY_TEXT
            // With a positive count, the formatted text, with filterName set to the title, is
            // passed along with the count to concatInt; zero or negative counts use the formatted
            // text alone.
            val accessibilityText = if (totalCount > 0) {
                StringHelpers.concatInt(
                    stringsDataSource.getFormattedString(
                        stringKey.key,
                        mapOf("filterName" to title)
                    ), totalCount
                )
            } else {
                stringsDataSource.getFormattedString(
                    stringKey.key,
                    mapOf("filterName" to title)
                )
            }

            return ExpandableSectionHeader(id, title, accessibilityText, isExpanded, totalCount)
        }
    }
}
