/*
 * Click listener whose behaviour depends on kind, with owner and payload cast to the types each
 * branch expects. Kind 0 passes the String payload to selectLibrary on an AppSwitcherActivity.
 * Every other kind forwards an OtherInformationItems payload to the ItemClickHandler held by an
 * AvailabilityRowViewHolder. An owner or payload of the wrong type for its kind throws
 * ClassCastException on click.
 */
package ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.multitype.ItemClickHandler;

import com.selsanex.ui.activities.appswitcher.AppSwitcherActivity;

import app.locationdetail.LocationDetailAdapter;

import app.dashboard.events.AvailabilityRowViewHolder;

public final class DataClickListener implements View.OnClickListener {
    /**
     * 0 picks the library-selection branch and every other value, negatives included, the
     * row-handler branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DataClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AppSwitcherActivity appSwitcherActivity = (AppSwitcherActivity) this.owner;
                String item = (String) this.payload;
                // A null owner or payload passes the cast and throws here instead, before anything
                // is selected.
                Intrinsics.checkNotNullParameter(appSwitcherActivity, "this$0");
                Intrinsics.checkNotNullParameter(item, "$data");
                int defaultCode = AppSwitcherActivity.DEFAULT_CODE;
                appSwitcherActivity.selectLibrary(item);
                return;
            }
            default: {
                AvailabilityRowViewHolder availabilityRowViewHolder = (AvailabilityRowViewHolder) this.owner;
                LocationDetailAdapter.LocationDetailItem.OtherInformationItems otherInformationItem = (LocationDetailAdapter.LocationDetailItem.OtherInformationItems) this.payload;
                int typeUnused = AvailabilityRowViewHolder.TYPE_UNUSED;
                Intrinsics.checkNotNullParameter(availabilityRowViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(otherInformationItem, "$model");
                ItemClickHandler<LocationDetailAdapter.LocationDetailItem.OtherInformationItems> itemClickHandler = availabilityRowViewHolder.items;
                // With no handler set on the view holder the click is ignored.
                if (itemClickHandler != null) {
                    itemClickHandler.onItemClick(otherInformationItem);
                    return;
                }
                return;
            }
        }
    }
}
