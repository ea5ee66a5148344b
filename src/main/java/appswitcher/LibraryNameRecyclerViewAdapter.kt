package appswitcher

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.EventRowBaseAdapter
import com.selsanex.durhamcounty.R
import com.selsanex.ui.activities.appswitcher.AppSwitcherActivity

/** The library identifiers of the app switcher, one row each; a tap selects the library. */
class LibraryNameRecyclerViewAdapter(private val activity: AppSwitcherActivity, libraryNames: List<String>) :
    EventRowBaseAdapter<String>(libraryNames) {

    override fun getLayoutId(): Int = R.layout.item_library_name

    /**
     * The holder is the activity's inner class, so the activity handles a tapped row. The row
     * comes from item_library_name.
     */
    override fun createViewHolder(view: View): RecyclerView.ViewHolder = activity.LibraryNameViewHolder(view)
}
