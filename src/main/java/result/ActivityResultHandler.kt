package result

/**
 * Returns true when it consumed the activity result.
 */
interface ActivityResultHandler {
    /**
     * Only the codes are passed, with no result Intent, so a handler cannot read returned data.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int): Boolean
}
