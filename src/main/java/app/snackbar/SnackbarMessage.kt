package app.snackbar

/**
 * A message for a screen's snackbar; duration is the severity that SnackbarUtils.setMessage takes
 * (null for the snackbar's own colours).
 */
data class SnackbarMessage(
    @JvmField val message: String?,
    @JvmField val duration: Int?
)
