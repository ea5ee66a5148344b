package app.messages

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.selsanex.durhamcounty.R

/**
 * Snackbar helpers that static callers can use.
 */
object SnackbarUtils {
    /**
     * Severity of an error message; other levels keep the snackbar's own colours.
     */
    const val SEVERITY_ERROR = 1

    /**
     * A long snackbar on [view], with its text still to be set by [setMessage].
     */
    @JvmStatic
    fun create(view: View): Snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)

    /**
     * Same as create. This name is kept for its callers.
     */
    @JvmStatic
    fun createSnackbar(view: View): Snackbar = create(view)

    /**
     * Sets the text, and for an error a red background, of a snackbar from [create].
     */
    @JvmStatic
    fun setMessage(snackbar: Snackbar, message: String?, severity: Int) {
        // A null message shows as empty text.
        snackbar.setText(message.orEmpty())
        // Other severities leave the background as it is, so a snackbar tinted red once stays red
        // when reused.
        if (severity == SEVERITY_ERROR) {
            snackbar.setBackgroundTint(ContextCompat.getColor(snackbar.context, R.color.colorGenericDarkRed))
        }
    }
}
