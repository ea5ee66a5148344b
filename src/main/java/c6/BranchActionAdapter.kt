/*
 * Lists branches as plain text rows and hands the tapped branch to the picker dialog, which
 * applies its action and closes.
 */
package c6

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.BranchData

/**
 * The branches a preferred location can be set to; a tap chooses one.
 */
class BranchActionAdapter(private val dialog: BranchActionDialogFragment, private val branches: List<BranchData>) :
    RecyclerView.Adapter<BranchActionAdapter.ViewHolder>() {

    /**
     * The inflated row's root is itself the TextView, so the holder keeps it directly.
     */
    class ViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun getItemCount() = branches.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val branch = branches[position]
        holder.label.text = branch.name
        // The listener is set again on every bind, so a recycled row reports the branch now at its
        // position.
        holder.label.setOnClickListener { dialog.onBranchSelected(branch) }
    }
}
