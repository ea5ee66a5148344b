/*
 * Shows a list of StaffListData as dashboard rows, overriding the base adapter's hooks to give the
 * staff row layout and a view holder built from the given HomeFragment instance.
 */
package dashboard2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.library.StaffListData

import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

import app.adapter.EventRowBaseAdapter

class StaffListAdapter(val fragment: HomeFragment, list: List<StaffListData>) :
    EventRowBaseAdapter<StaffListData>(list) {
    override fun getLayoutId(): Int {
        return R.layout.custom_dashboard_staff_list_row_layout
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        return fragment.StaffListViewHolder(view)
    }
}
