/*
 * Shows a list of EventsData as dashboard rows, overriding the base adapter's hooks to give the
 * event row layout and a view holder built from the given HomeFragment instance.
 */
package dashboard2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.library.EventsData

import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

import app.adapter.EventRowBaseAdapter

class EventAdapter(val fragment: HomeFragment, list: List<EventsData>) :
    EventRowBaseAdapter<EventsData>(list) {
    override fun getLayoutId(): Int {
        return R.layout.custom_dashboard_event_row_layout
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        return fragment.EventViewHolder(view)
    }
}
