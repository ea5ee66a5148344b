/*
 * Shows the saved preferred locations in list order; each row's menu button starts a
 * BranchMenuClick for its branch through the fragment, whose view model supplies the texts.
 */
package c6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.setOnClickAction
import com.selsanex.core.datamodels.BranchData
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.BranchMenuClick
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment

/**
 * The saved preferred locations, each with its name, address and row menu (edit, remove).
 */
class PreferredLocationsAdapter(private val fragment: PreferredLocationsFragment, private val branches: List<BranchData>) :
    RecyclerView.Adapter<PreferredLocationsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * A layout missing any of these ids fails with a NullPointerException when the holder is
         * created, not when it is bound.
         */
        val name: TextView = view.findViewById<TextView>(R.id.branchName)!!
        val address: TextView = view.findViewById<TextView>(R.id.branchAddress)!!
        val menuButton: ImageButton = view.findViewById<ImageButton>(R.id.menuButton)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_preferred_location, parent, false))

    /**
     * The count comes from the list given at construction; showing different branches means
     * building a new adapter.
     */
    override fun getItemCount() = branches.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val branch = branches[position]
        holder.name.text = branch.name
        holder.address.text = branch.address
        // The menu button's spoken label is looked up by the PREFERRED_LOCATIONS_ACTIONS key
        // through the fragment's view model.
        holder.menuButton.contentDescription = fragment.viewModel.getString(
            app.library2.LocationStrings.PREFERRED_LOCATIONS_ACTIONS.key)
        // A new click action is set on each bind, tying the button to this row's branch so a
        // recycled holder never acts on a previous one.
        holder.menuButton.setOnClickAction(BranchMenuClick(fragment, holder.menuButton, branch))
    }
}
