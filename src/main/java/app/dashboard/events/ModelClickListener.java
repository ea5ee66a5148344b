/*
 * Forwards a click on a location-detail contact row to the item click handler held by its view
 * holder, passing the row's contact model.
 */
package app.dashboard.events;

import android.view.View;

import app.locationdetail.LocationDetailAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.multitype.ItemClickHandler;

public final class ModelClickListener implements View.OnClickListener {

    public final ListRowViewHolder holder;
    public final LocationDetailAdapter.LocationDetailItem.ContactItems model;

    public ModelClickListener(LocationDetailAdapter.LocationDetailItem.ContactItems contactItem, ListRowViewHolder listRowViewHolder) {
        this.holder = listRowViewHolder;
        this.model = contactItem;
    }

    @Override
    public final void onClick(View view) {
        ListRowViewHolder listRowViewHolder = this.holder;
        LocationDetailAdapter.LocationDetailItem.ContactItems contactItem = this.model;
        Intrinsics.checkNotNullParameter(listRowViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(contactItem, "$model");
        // The handler is read at click time, so one set after construction still receives the
        // click. With no handler set, the click is ignored.
        ItemClickHandler<LocationDetailAdapter.LocationDetailItem.ContactItems> itemClickHandler = listRowViewHolder.items;
        if (itemClickHandler != null) {
            itemClickHandler.onItemClick(contactItem);
        }
    }
}
