package app.filters

import android.widget.CompoundButton

/**
 * Records a toggle on the bound switch filter and passes the filter to the holder's handler.
 */
class SwitchCheckedListener(private val filter: SwitchFilter, private val viewHolder: SwitchViewHolder) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Updated before the handler runs, so the handler sees the new state.
        filter.isOn = isChecked
        viewHolder.onToggle?.onItemClick(filter)
    }
}
