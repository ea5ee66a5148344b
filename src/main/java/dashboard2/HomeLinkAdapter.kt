/*
 * Shows custom home links as dashboard rows with the home-link row layout. Unlike its sibling
 * adapters, it builds the view holder through the HomeFragment class itself rather than through
 * the fragment instance passed in.
 */
package dashboard2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.library.MobileAppCustomLink

import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

import app.adapter.EventRowBaseAdapter

class HomeLinkAdapter(fragment: HomeFragment, list: List<MobileAppCustomLink>) :
    EventRowBaseAdapter<MobileAppCustomLink>(list) {
    override fun getLayoutId(): Int {
        return R.layout.custom_dashboard_home_link_row_layout
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        return HomeFragment.LinkViewHolder(view)
    }
}
