package app.account

import app.library.Result
import app.library2.LocalizableError

/**
 * Deletes the signed-in user's account at the library.
 */
interface UnregisterAccountManager {
    /**
     * Suspends while the library is asked; a failure comes back as the Result's error.
     */
    suspend fun unregisterAccount(): Result<Unit, LocalizableError>
}
