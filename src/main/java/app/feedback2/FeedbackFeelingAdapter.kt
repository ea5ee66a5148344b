/*
 * Turns a list of FeedbackFeelingOption values into tappable radio rows, diffing old and new lists
 * by option id so that only changed rows rebind. Each bind attaches a fresh FeelingClickListener
 * holding that row's option, so a tap reports the option to the listener. submitList also records
 * each option's index by id, which ScrollToSelectedFeeling reads to find the row to scroll to.
 */
package app.feedback2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selsanex.durhamcounty.R
import com.selsanex.ui.viewhelpers.bindingadapters.setButtonTint

import app.databinding.RadioRowBindingBase
import app.ui.setTextWithDescription

/**
 * Shows the feeling options as a list of radio rows.
 *
 * Also exposes [positionsById], rebuilt on every [submitList], so that a given option can be scrolled to.
 *
 * @param buttonTint Optional tint color applied to the radio button.
 * @param listener Receives feeling selection events from this adapter.
 */
class FeedbackFeelingAdapter(
    private val buttonTint: Int?,
    private val listener: FeelingSelectListener,
) : ListAdapter<FeedbackFeelingOption, FeedbackFeelingAdapter.FeelingViewHolder>(FeelingDiffCallback()) {

    /**
     * Null until the first submitList call, and null again after submitList(null).
     */
    var positionsById: Map<String, Int>? = null
        private set

    class FeelingDiffCallback : DiffUtil.ItemCallback<FeedbackFeelingOption>() {
        /**
         * Rows with the same id count as the same row, so a change in isSelected alone is treated
         * as an update rather than a remove and insert.
         */
        override fun areItemsTheSame(
            oldItem: FeedbackFeelingOption,
            newItem: FeedbackFeelingOption,
        ): Boolean = oldItem.id == newItem.id

        /**
         * Data-class equality compares id, title and isSelected, so flipping the selection makes
         * the row rebind.
         */
        override fun areContentsTheSame(
            oldItem: FeedbackFeelingOption,
            newItem: FeedbackFeelingOption,
        ): Boolean = oldItem == newItem
    }

    class FeelingViewHolder(val binding: RadioRowBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeelingViewHolder {
        return FeelingViewHolder(
            RadioRowBindingBase.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    /**
     * Checked state, tint and click listener are all set on every bind because holders are reused
     * across positions.
     */
    override fun onBindViewHolder(holder: FeelingViewHolder, position: Int) {
        val option = getItem(position)
        val tint = buttonTint
        val mListener = listener
        holder.binding.label.setTextWithDescription(option.title, null)
        holder.binding.radioButton.setChecked(option.isSelected)
        setButtonTint(
            holder.binding.radioButton,
            tint,
            ContextCompat.getColor(holder.binding.radioButton.context, R.color.colorGenericDarkGrey),
        )
        // The listener captures the option as bound here, so a tap reports that snapshot,
        // including its isSelected value.
        holder.binding.root.setOnClickListener(FeelingClickListener(mListener, option))
    }

    override fun submitList(list: List<FeedbackFeelingOption>?) {
        super.submitList(list)
        // Example: ids positive, mixed, negative give {positive=0, mixed=1, negative=2}; with
        // duplicate ids, associate keeps the last index.
        positionsById = list?.withIndex()?.associate { (index, item) -> item.id to index }
    }
}
