package app.bibs.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BibBriefBinding
import app.library.BibData
import app.search.StringResolver

/**
 * Holds the binding and the values each bind needs, so the bind step can read them from the
 * holder.
 */
class BibViewHolder(
    val binding: BibBriefBinding,
    val stringsDataSource: StringResolver,
    val labels: Map<String, String>,
    val onBibClicked: (BibData) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /** The cover request of the bib bound last, cleared when the row is bound again. */
    var coverTarget: BibCoverTarget? = null
}
