package app.shelves2

import androidx.recyclerview.widget.RecyclerView

import app.multitype.ItemClickHandler
import app.search.StringResolver as StringsDataSource
import app.databinding.TwoTextBinding
import app.shelves.ShelfModel

/**
 * View holder for a shelf row with an optional click handler.
 *
 * @property binding The row's binding.
 * @property strings Strings data source.
 * @property onItemClick Callback for when the item is clicked.
 */
class ActionViewHolder(
    val binding: TwoTextBinding,
    val strings: StringsDataSource,
    val onItemClick: ItemClickHandler<ShelfModel.Shelf>?,
) : RecyclerView.ViewHolder(binding.root)
