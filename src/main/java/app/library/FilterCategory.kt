/*
 * Maps each filter category to the string key that identifies it; only SORT_BY's key is in
 * lowercase camel case.
 */
package app.library

enum class FilterCategory(val key: String) {
    LOCATION_AVAILABILITY("STATUS"),
    FORMAT("FORMAT"),
    ACQUISITION_DATE("NEWLY_ACQUIRED"),
    CONTENT("FICTION_TYPE"),
    AUDIENCE("AUDIENCE"),
    GENRE("GENRE_HEADINGS"),
    TOPIC("TOPIC_HEADINGS"),
    ON_ORDER("ON_ORDER"),
    LANGUAGE("PRIMARY_LANGUAGE"),
    SORT_BY("sortBy")
}
