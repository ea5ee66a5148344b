/*
 * Holds a carousel row's binding plus the strings, labels and nullable click callback that
 * ShelfCarouselAdapter reads when building the nested list.
 */
package app.shelves2

import androidx.recyclerview.widget.RecyclerView

import app.search.StringResolver as StringsDataSource
import app.databinding.CarouselBinding
import app.library.BibData

class ShelfCarouselViewHolder(
    val binding: CarouselBinding,
    val strings: StringsDataSource,
    val labels: Map<String, String>,
    val onItemClick: ((BibData) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root)
