package app.library2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Picks a new card's color from the stored cards (read off the caller's thread, which waits for it):
 * callback gets the color, null when every palette color is taken, before run() returns, so the
 * caller's store of the card starts at once and the card screen's reload after an added card finds it.
 */
class AllocatedColorCoroutine(
    private val allocator: UserColorAllocator,
    private val callback: (ColorPalette?) -> Unit
) {
    /**
     * Blocks the calling thread until the IO work ends; on the main thread this stalls the UI.
     */
    fun run() = runBlocking(Dispatchers.IO) {
        allocator.allocatedColor(callback)
    }
}
