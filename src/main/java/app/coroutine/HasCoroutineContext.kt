package app.coroutine

import kotlin.coroutines.CoroutineContext

/**
 * Gives access to the context its coroutine runs in.
 */
public interface HasCoroutineContext {
    /**
     * Returns the context of this coroutine.
     */
    public val coroutineContext: CoroutineContext
}
