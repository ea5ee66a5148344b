/*
 * Forwards a tapped contact row to the fragment callback, stored under the adapter's
 * click-listener type.
 */
package app.locationdetail

import app.multitype.ItemClickHandler
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment

class ContactClickHandler(
    listener: LocationDetailFragment.ItemClickCallback?,
) : ItemClickHandler<Any?> {
    val listener: LocationDetailAdapter.ItemClickListener? = listener

    override fun onItemClick(model: Any?) {
        // A null or non-contact model fails this cast.
        val contactItem = model as LocationDetailAdapter.LocationDetailItem.ContactItems
        listener?.onItemClick(contactItem)
    }
}
