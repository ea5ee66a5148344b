/*
 * Shows a fixed list of checked-out display items in a RecyclerView, one data-bound row per entry,
 * all rows sharing one view holder type.
 */
package app.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckedOutItemBinding as ItemCheckedOutBinding
import com.selsanex.core.datamodels.CheckedOutDisplayItem

class CheckedOutAdapter(
    private val checkedItems: List<CheckedOutDisplayItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so the row's root layout params are not taken from the
        // RecyclerView.
        return CheckoutItemViewHolder(
            ItemCheckedOutBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CheckoutItemViewHolder.
        holder as CheckoutItemViewHolder
        val item = checkedItems[position]
        holder.binding.apply {
            setItem(item)
            // Applies the binding at once rather than on the next frame, so a recycled row doesn't
            // briefly show its previous item.
            executePendingBindings()
        }
    }

    override fun getItemCount(): Int = checkedItems.size
}
