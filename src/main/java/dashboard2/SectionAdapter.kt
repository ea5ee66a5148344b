/*
 * Shows the top-level dashboard sections as rows, overriding the base adapter's hooks to give the
 * section layout and a view holder built from the given HomeFragment instance.
 */
package dashboard2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.library.DashboardSection

import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

import app.adapter.EventRowBaseAdapter

class SectionAdapter(val fragment: HomeFragment, list: List<DashboardSection>) :
    EventRowBaseAdapter<DashboardSection>(list) {
    override fun getLayoutId(): Int {
        return R.layout.custom_dashboard_section_layout
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        return fragment.SectionViewHolder(view)
    }
}
