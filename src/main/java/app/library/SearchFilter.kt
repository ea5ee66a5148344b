/*
 * Converts a FieldFilter into a SearchFilter for one FilterCategory, choosing its display name,
 * preferred flag and selected state; isSelected stays mutable after creation.
 */
package app.library

import app.location3.AppHelpers

data class SearchFilter(
    val id: String,
    val name: String,
    val count: Int,
    val isPreferred: Boolean,
    var isSelected: Boolean
) {
    companion object {
        /**
         * Builds the key into artifactsVocabularyTuid from the category name, a dot and the raw
         * value, through AppHelpers.prefixLowercase.
         */
        private fun getLocalizationKey(category: FilterCategory, value: String): String {
            return AppHelpers.prefixLowercase(value, category.getCategoryName() + ".")
        }

        fun from(
            category: FilterCategory,
            fieldFilter: FieldFilter,
            preferredFilterIdentifiers: Set<String>,
            artifactsVocabularyTuid: Map<String, String>?
        ): SearchFilter? {
            // The raw value serves both as the filter id and as the lookup for preferred status.
            fieldFilter.value?.let { value ->
                // A localized name wins; otherwise the label, falling back to the raw value
                val name = artifactsVocabularyTuid?.get(getLocalizationKey(category, value))
                    ?: if (fieldFilter.label.isNullOrEmpty()) {
                        value
                    } else {
                        fieldFilter.label
                    }

                // A missing count becomes 0, and a null applied counts as unselected.
                return SearchFilter(
                    id = value,
                    name = name,
                    count = fieldFilter.count ?: 0,
                    isPreferred = value in preferredFilterIdentifiers,
                    isSelected = fieldFilter.applied == true
                )
            }

            return null
        }
    }
}
