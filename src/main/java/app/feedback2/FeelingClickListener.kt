package app.feedback2

import android.view.View

/**
 * Passes the tapped row's [option] on to [listener].
 *
 * @param listener Receives feeling selection events from the adapter.
 * @param option The option to be passed back through [listener].
 */
class FeelingClickListener(
    private val listener: FeelingSelectListener,
    private val option: FeedbackFeelingOption,
) : View.OnClickListener {
    /**
     * Reports the option that was captured when the row was bound.
     */
    override fun onClick(view: View) {
        listener.onFeelingSelected(option)
    }
}
