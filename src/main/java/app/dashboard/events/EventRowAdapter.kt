package app.dashboard.events

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.adapter.EventRowBaseAdapter
import app.library.EventEntityDataModel

import com.selsanex.durhamcounty.R

/**
 * The horizontal adapter for event cards. The section reference is held for use by the rows.
 */
class EventRowAdapter(
    itemList: List<EventEntityDataModel>,
    private val section: EventsLocationSectionAdapter
) : EventRowBaseAdapter<EventEntityDataModel>(itemList) {

    override fun onCreateViewHolder(itemView: View): RecyclerView.ViewHolder {
        // The fully qualified name selects a top-level EventRowViewHolder, not the section's inner
        // class.
        return app.dashboard.events.EventRowViewHolder(itemView)
    }

    override fun getLayoutResId(): Int {
        return R.layout.custom_dashboard_event_row_layout
    }
}
