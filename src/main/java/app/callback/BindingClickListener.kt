package app.callback

import android.view.View

/**
 * A view click that a data binding routes to its [ClickHandler] under [sourceId], so one binding
 * can tell its clickable views apart.
 */
class BindingClickListener(private val handler: ClickHandler, private val sourceId: Int) : View.OnClickListener {

    interface ClickHandler {
        fun onClick(sourceId: Int)
    }

    /**
     * The view is ignored; only sourceId tells the handler which view was clicked.
     */
    override fun onClick(view: View?) {
        handler.onClick(sourceId)
    }
}
