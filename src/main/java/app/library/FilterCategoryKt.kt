/*
 * Extension helpers give each FilterCategory its subgroup ids, subgroup localization prefix,
 * hidden flag and localization names. FORMAT is the only category with subgroups and a prefix, and
 * ON_ORDER is the only hidden one.
 */
package app.library

internal fun FilterCategory.getAvailableSubgroups(): List<String> = when (this) {
    FilterCategory.FORMAT -> listOf("BOOKS", "AUDIOBOOKS_SPOKEN_WORD", "MOVIES_TV_VIDEO", "MUSIC_SOUND", "GAMES_INTERACTIVE_MEDIA", "JOURNALS_MAGAZINES", "ACCESSIBLE_FORMATS", "OTHER")
    else -> emptyList()
}

/**
 * Derived from the subgroup list, so it is true only for FORMAT.
 */
internal val FilterCategory.hasSubgroups: Boolean get() = this.getAvailableSubgroups().isNotEmpty()

internal fun FilterCategory.getSubgroupLocalizationKeyPrefix(): String? = when (this) {
    FilterCategory.FORMAT -> "SUPERFORMAT"
    else -> null
}

internal val FilterCategory.isHidden: Boolean
    get() = when (this) {
        FilterCategory.ON_ORDER -> true
        else -> false
    }

/**
 * LANGUAGE uses its enum name, while every other category uses its key.
 */
internal fun FilterCategory.getCategoryName(): String = when (this) {
    FilterCategory.LANGUAGE -> name
    else -> key
}

/**
 * Appends ".field" to the category name. For example, LANGUAGE becomes "LANGUAGE.field".
 */
internal fun FilterCategory.getGroupLocalizationKey(): String =
    listOf(getCategoryName(), "field").joinToString(".")
