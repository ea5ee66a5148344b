/*
 * Click handler for a staff list card that opens the staff list flow, passing the owner and list
 * ids as strings.
 */
package com.selsanex.ui.fragments.mainfragments.home

import android.view.View
import app.library.StaffListData
import app.library2.HomeStringKey
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow

internal class StaffListClickListener(
    private val list: StaffListData,
    private val fragment: HomeFragment,
): (View) -> Unit {
    override fun invoke(view: View) {
        // Both ids must be present. If either is null the click does nothing, so toString never
        // turns a missing id into the text null.
        if (list.owner?.id != null && list.id != null) {
            fragment.navigateToFlowWithArgs(
                flow = NavigationFlow.STAFF_LIST,
                title = HomeStringKey.STAFF_LISTS.key,
                arguments = Arguments(
                    hashMapOf(
                        "ownerUserId" to list.owner?.id.toString(),
                        "listId" to list.id.toString()
                    )
                )
            )
        }
    }
}
