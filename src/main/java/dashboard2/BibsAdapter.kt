/*
 * Shows a list of BibData as dashboard rows, overriding the base adapter's hooks to give the bib
 * row layout and a view holder built from the given HomeFragment instance.
 */
package dashboard2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.library.BibData

import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

import app.adapter.EventRowBaseAdapter

class BibsAdapter(val fragment: HomeFragment, list: List<BibData>) :
    EventRowBaseAdapter<BibData>(list) {
    override fun getLayoutId(): Int {
        return R.layout.custom_dashboard_bib_row_layout
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        return fragment.BibViewHolder(view)
    }

}
