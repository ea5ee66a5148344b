package app.library2

import kotlinx.coroutines.coroutineScope
import storage.CardsStorage

/**
 * Gives a new card a palette color not yet used by any stored card.
 */
public class UserColorAllocator(
    public val cardsStorage: CardsStorage
) {
    /**
     * Enum declaration order is the order of preference, so the earliest free color is picked.
     */
    public val colors: List<ColorPalette> = ColorPalette.values().toList()

    /** Passes the first color whose key no stored card uses yet, or null when all are taken. */
    public suspend fun allocatedColor(
        onResult: (ColorPalette?) -> Unit
    ) {
        coroutineScope {
            val array = cardsStorage.getCards()
            // With no stored cards this is the first palette entry, and it is null only when every
            // key is already used.
            val color = colors.firstOrNull { array.none { card -> card.assignedColor == it.value } }
            onResult(color)
        }
    }
}
