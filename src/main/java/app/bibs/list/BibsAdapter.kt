/*
 * Binds a fixed list of bibs into RecyclerView rows. Each row gets the bib, an accessibility
 * description, a cover loaded through Glide into a BibCoverTarget, and a click action that passes
 * the bib to the callback. If the load fails or the URL is missing, the row falls back to the
 * placeholder jacket. Each holder remembers its last cover target so that a rebound row can drop
 * its old request.
 */
package app.bibs.list

import accessibility.buildContentDescription
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.component.BookJacketBinder
import app.databinding.BibBriefBinding
import app.library.BibData
import app.search.StringResolver
import app.ui.setOnClickAction
import com.selsanex.durhamcounty.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class BibsAdapter(
    private val bibsData: List<BibData>,
    private val stringsDataSource: StringResolver,
    private val labels: Map<String, String>,
    private val onBibClicked: (BibData) -> Unit
) : ListAdapter<BibData, BibViewHolder>(BibDiffCallback) {

    /**
     * Row count and row data come from the constructor list, not from the list that ListAdapter
     * receives through submitList.
     */
    override fun getItemCount(): Int = bibsData.size

    override fun onBindViewHolder(holder: BibViewHolder, position: Int) {
        val item = bibsData[position]
        holder.binding.apply {
            this.item = item

            itemButton.contentDescription = item.buildContentDescription(holder.stringsDataSource, holder.labels)

            // Load book cover with callbacks to handle both success and failure cases
            val target = BibCoverTarget(item, this)
            val listener = BibCoverListener(item, this)
            // Clearing the previous target first stops a late cover for an earlier bib from
            // landing on this reused row.
            holder.coverTarget?.let { Glide.with(this.root.context).clear(it) }
            holder.coverTarget = target

            // Bibs with no jacket URL skip Glide and show the placeholder jacket at once.
            item.briefInfo?.jacket?.finalUrl?.let {
                Glide.with(this.root.context)
                    .asBitmap()
                    .load(it)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .listener(listener)
                    .into(target)
            } ?: BookJacketBinder.bindJacket(item, this)
            executePendingBindings()

            root.setOnClickAction(BibClickLambda(holder, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BibViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<BibBriefBinding>(layoutInflater, R.layout.item_bib_layout, parent, false)

        return BibViewHolder(binding, stringsDataSource, labels, onBibClicked)
    }
}
