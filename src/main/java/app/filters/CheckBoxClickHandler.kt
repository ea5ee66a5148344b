/*
 * Click listener that ignores the tapped view and reports its filter to the holder's optional
 * handler, doing nothing when that handler is null.
 */
package app.filters

class CheckBoxClickHandler(private val filter : CheckBoxFilter, private val viewHolder: CheckBoxViewHolder) : (android.view.View) -> Unit {

    override fun invoke(view: android.view.View) {
        viewHolder.onClick?.onItemClick(filter)
    }
}
