/*
 * Feeds event models into the base row adapter, which inflates the dashboard event row layout for
 * each card and binds it through the section adapter's inner view holder.
 */
package app.dashboard.events

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.adapter.EventRowBaseAdapter
import app.library.EventEntityDataModel

import com.selsanex.durhamcounty.R

class EventRowAdapter(
    itemList: List<EventEntityDataModel>,
    private val section: EventsLocationSectionAdapter
) : EventRowBaseAdapter<EventEntityDataModel>(itemList) {

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        return section.EventRowViewHolder(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.custom_dashboard_event_row_layout
    }
}
