/*
 * Shows the items of one dashboard section. The LibrarySection fixed at construction picks both
 * the row layout and the HomeFragment view holder, so one adapter class serves bibs, the for-later
 * shelf, on-order items, events, staff and custom links.
 */
package dashboard2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.library.DashboardData
import app.library.LibrarySection

import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

import app.adapter.EventRowBaseAdapter

class DashboardSectionAdapter(
    list: List<DashboardData>,
    private val sectionType: LibrarySection,
    private val fragment: HomeFragment,
) :
    EventRowBaseAdapter<DashboardData>(list) {
    /**
     * The when lists every LibrarySection with no else branch, so adding a section type fails to
     * compile until it is handled here and in createViewHolder; BIBS and FOR_LATER_SHELF share one
     * layout.
     */
    override fun getLayoutId(): Int {
        return when (sectionType) {
            LibrarySection.BIBS, LibrarySection.FOR_LATER_SHELF -> R.layout.custom_dashboard_sub_section_layout
            LibrarySection.ON_ORDER -> R.layout.custom_dashboard_button_action_row_layout
            LibrarySection.EVENTS -> R.layout.custom_dashboard_event_sub_section_layout
            LibrarySection.STAFF_LIST -> R.layout.custom_dashboard_staff_list_sub_section_layout
            LibrarySection.CUSTOM_LINKS -> R.layout.custom_dashboard_home_link_sub_section_layout
        }
    }

    /**
     * Branches on sectionType in the same way as getLayoutId, so BIBS and FOR_LATER_SHELF also
     * share BibSubSectionViewHolder, and each holder receives the view inflated for its own
     * section's layout.
     */
    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        return when (sectionType) {
            LibrarySection.BIBS, LibrarySection.FOR_LATER_SHELF -> fragment.BibSubSectionViewHolder(view)
            LibrarySection.ON_ORDER -> fragment.OnOrderViewHolder(view)
            LibrarySection.EVENTS -> fragment.EventSubSectionViewHolder(view)
            LibrarySection.STAFF_LIST -> fragment.StaffListSubSectionViewHolder(view)
            LibrarySection.CUSTOM_LINKS -> fragment.LinkSubSectionViewHolder(view)
        }
    }
}
