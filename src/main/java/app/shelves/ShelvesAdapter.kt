package app.shelves

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.adapter.ShelfEntryAdapterDelegate
import app.adapter.ViewTypeDelegate
import app.adapter2.ViewTypeDelegate as ViewTypeDelegate2
import app.codec.EventHelpers
import app.filters.FilterAdapterDelegate
import app.library.BibData
import app.shelves2.ShelfCarouselAdapter
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesViewModel
import java.util.Date

/**
 * Built entirely from the delegate map made in the companion; callbacks may be null, and then taps
 * do nothing.
 */
class ShelvesAdapter(stringsDataSource: MyShelvesViewModel, lastUpdateDate: Map<BibInfo, Date?>?, callbacks: ShelfCallbacks?) :
    MultiTypeAdapter(items(stringsDataSource, lastUpdateDate, callbacks)) {
    interface ShelfCallbacks {
        fun onShelfAction(action: ShelfModel)
        fun onBibSelected(bib: BibData?)
    }

    companion object {
        /**
         * Each delegate is stored under its own viewType, so two delegates sharing a type keep
         * only the last in the map.
         */
        private fun items(
            stringsDataSource: MyShelvesViewModel,
            lastUpdateDate: Map<BibInfo, Date?>?,
            callbacks: ShelfCallbacks?
        ): Map<Class<*>, ViewTypeDelegate<out Any, ViewHolder>> {
            val shelfDelegate = FilterAdapterDelegate(stringsDataSource, ShelfItemCallback(callbacks))
            // The number passed here sets this header delegate up; its meaning lies inside the
            // delegate.
            val headerDelegate = ViewTypeDelegate2(10)
            val shelfEntryAdapterDelegate = ShelfEntryAdapterDelegate(EventHelpers(), 5)
            // Bib taps and carousel actions go to separate wrappers so each forwards to a
            // different callback method.
            val carouselDelegate = ShelfCarouselAdapter(
                stringsDataSource, lastUpdateDate,
                BibClickLambda(callbacks),
                ShelfActionCallback(callbacks)
            )
            // Delegates are keyed by the model class they render
            return mapOf(
                shelfDelegate.viewType to shelfDelegate,
                shelfEntryAdapterDelegate.viewType to shelfEntryAdapterDelegate,
                headerDelegate.viewType to headerDelegate,
                carouselDelegate.viewType to carouselDelegate
            )
        }
    }
}
