/*
 * Plain enum of material kinds; valueOf and values rely only on these constant names.
 */
package app.library2

enum class MaterialType {
    ACCESSIBLE,
    AUDIOBOOK,
    BOOK,
    CDDVD,
    EBOOK,
    GAME,
    MAGAZINEJOURNAL,
    MOVIE,
    MUSIC,
    EQUIPMENT,
    OTHER
}
