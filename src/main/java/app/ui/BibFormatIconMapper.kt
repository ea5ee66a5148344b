/*
 * Maps a catalog material type to the drawable resource id shown as its format icon.
 */
package app.ui

import app.library2.MaterialType
import com.selsanex.durhamcounty.R

internal object BibFormatIconMapper {
    fun formatIconRes(type: MaterialType): Int {
        // Ten types get their own icon; every other MaterialType value falls through to the
        // generic ic_other drawable.
        return when (type) {
            MaterialType.ACCESSIBLE -> R.drawable.ic_accessible
            MaterialType.AUDIOBOOK -> R.drawable.ic_audiobook
            MaterialType.BOOK -> R.drawable.ic_book
            MaterialType.CDDVD -> R.drawable.ic_cd_dvd
            MaterialType.EBOOK -> R.drawable.ic_ebook
            MaterialType.GAME -> R.drawable.ic_games
            MaterialType.MAGAZINEJOURNAL -> R.drawable.ic_magazines_journals
            MaterialType.MOVIE -> R.drawable.ic_movies
            MaterialType.MUSIC -> R.drawable.ic_music
            MaterialType.EQUIPMENT -> R.drawable.ic_equipment
            else -> R.drawable.ic_other
        }
    }
}
