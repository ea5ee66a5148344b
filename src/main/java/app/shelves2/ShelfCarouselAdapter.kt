package app.shelves2

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapters.ShelfItemAdapterBase
import app.bibs.list.BibsAdapter
import app.search.StringResolver as StringsDataSource
import app.databinding.CarouselBinding
import app.library.BibData
import app.shelves.ShelfActionCallback
import app.shelves.ShelfModel

import com.selsanex.durhamcounty.R

/**
 * Shows a shelf carousel as a horizontal list backed by a nested [BibsAdapter].
 *
 * @param strings Strings data source.
 * @param labels Labels passed on to the nested adapter.
 * @param onItemClick Callback for when an item is clicked.
 * @param callbacks Passed on to the base adapter.
 */
class ShelfCarouselAdapter(
    private val strings: StringsDataSource,
    private val labels: Map<String, String>,
    private val onItemClick: (BibData) -> Unit,
    callbacks: ShelfActionCallback,
) : ShelfItemAdapterBase<ShelfModel.Carousel>(ShelfModel.Carousel::class.java, callbacks) {

    override fun getLayoutRes() = R.layout.item_carousel_layout

    /**
     * Carousels are treated as the same item when their bib data is equal.
     */
    override fun areItemsTheSame(oldItem: ShelfModel.Carousel, newItem: ShelfModel.Carousel) =
        oldItem.bibsData == newItem.bibsData

    override fun areContentsTheSame(oldItem: ShelfModel.Carousel, newItem: ShelfModel.Carousel) =
        oldItem == newItem

    /**
     * A new BibsAdapter and LinearLayoutManager are created on every bind, so a recycled holder
     * never keeps the previous carousel's items.
     */
    override fun bindViewHolder(item: ShelfModel.Carousel, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as ShelfCarouselViewHolder
        val binding = holder.binding
        val bibsData = item.bibsData
        val holderStrings = holder.strings
        val holderLabels = holder.labels
        // The forwarder reads onItemClick from the holder when a click happens, not when the row
        // is bound.
        val clickForwarder = CarouselItemClickForwarder(holder)
        val bibsAdapter = BibsAdapter(bibsData, holderStrings, holderLabels, clickForwarder)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = bibsAdapter
        }
        // Runs the pending data bindings now, so the row is complete before it is measured.
        binding.executePendingBindings()
    }

    /**
     * Each holder keeps the adapter's strings, labels and click callback, so bindViewHolder can
     * read them from the holder.
     */
    override fun createViewHolder(parent: RecyclerView) =
        ShelfCarouselViewHolder(CarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            strings, labels, onItemClick)
}
