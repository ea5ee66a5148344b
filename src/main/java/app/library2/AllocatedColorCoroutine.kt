package app.library2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Picks a new card's color off the caller's thread: run() returns at once, and callback gets the
 * color (null when every palette color is taken) once the stored cards were read.
 */
class AllocatedColorCoroutine(
    private val allocator: UserColorAllocator,
    private val callback: (ColorPalette?) -> Unit
) {
    fun run() {
        GlobalScope.launch(Dispatchers.IO) {
            allocator.allocatedColor(callback)
        }
    }
}
