/*
 * Multi-type list adapter for shelves, built from a map of model class to item factory. The
 * companion makes four delegates. The filter delegate and the carousel adapter send clicks to the
 * optional ShelfCallbacks through wrapper objects, and the other two are view-type delegates built
 * from integer arguments. A null callbacks turns off click forwarding but does not break building
 * the list.
 */
package app.shelves

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.multitype.ItemFactory
import app.adapter.ViewTypeDelegate
import app.adapter2.ViewTypeDelegate as ViewTypeDelegate2
import app.multitype.MultiTypeAdapter
import app.filters.FilterAdapterDelegate
import app.library.BibData
import app.shelves2.ShelfCarouselAdapter
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesViewModel
import java.util.Date

class ShelvesAdapter(stringsDataSource: MyShelvesViewModel, lastUpdateDate: Map<String, String>?, callbacks: ShelfCallbacks?) :
    MultiTypeAdapter(items(stringsDataSource, lastUpdateDate, callbacks)) {
    /**
     * ShelfItemCallback and ShelfActionCallback both report through onShelfAction, and
     * BibClickLambda reports through onBibSelected.
     */
    interface ShelfCallbacks {
        fun onShelfAction(action: ShelfModel)
        fun onBibSelected(bib: BibData)
    }

    companion object {
        /**
         * If two delegates report the same itemClass, mapOf keeps only the later entry, so the
         * earlier delegate is never used.
         */
        private fun items(
            stringsDataSource: MyShelvesViewModel,
            lastUpdateDate: Map<String, String>?,
            callbacks: ShelfCallbacks?
        ): Map<Class<*>, ItemFactory> {
            val shelfDelegate = FilterAdapterDelegate(stringsDataSource, ShelfItemCallback(callbacks))
            val headerDelegate = ViewTypeDelegate2(10)
            val shelfEntryAdapterDelegate = ViewTypeDelegate(5)
            // A null lastUpdateDate becomes an empty map, so the carousel always gets a map.
            val carouselDelegate = ShelfCarouselAdapter(
                stringsDataSource, lastUpdateDate.orEmpty(),
                BibClickLambda(callbacks),
                ShelfActionCallback(callbacks)
            )
            // Delegates are keyed by the model class they render
            return mapOf(
                shelfDelegate.itemClass to shelfDelegate,
                shelfEntryAdapterDelegate.itemClass to shelfEntryAdapterDelegate,
                headerDelegate.itemClass to headerDelegate,
                carouselDelegate.itemClass to carouselDelegate
            )
        }
    }
}
