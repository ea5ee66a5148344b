package g6

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cards of a list: side insets, a gap below each card, and room above the first one
 * for its shadow (the card elevation).
 */
class CardItemDecoration(
    private val elevation: Int,
    private val endMargin: Int,
    private val startMargin: Int,
    private val bottomMargin: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the first card gets top room for its shadow. Every later card sits below the
        // previous card's bottom gap. A view with no adapter position gets no top room.
        val top = if (parent.getChildAdapterPosition(view) == 0) elevation else 0
        // The bottom includes the elevation, e.g. bottomMargin 8 plus elevation 4 gives 12.
        outRect.set(startMargin, top, endMargin, bottomMargin + elevation)
    }
}
