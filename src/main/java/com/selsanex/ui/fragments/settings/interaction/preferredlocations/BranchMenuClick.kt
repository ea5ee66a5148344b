/*
 * Handles a tap on a branch's menu button by opening a popup menu anchored to that button. The
 * remove and edit items get localized titles from the view model's strings. The click listener
 * receives a shared state object, and the remove and edit actions for this branch are then set on
 * that state.
 */
package com.selsanex.ui.fragments.settings.interaction.preferredlocations

import android.view.View
import android.widget.ImageButton
import android.widget.PopupMenu
import c6.BranchMenuItemClickListener
import com.selsanex.core.datamodels.BranchData
import com.selsanex.durhamcounty.R
import app.extensions.view.ToolbarExtensions
import d1.BranchMenuState
import app.library2.LocationStrings

class BranchMenuClick(private val fragment: PreferredLocationsFragment, private val button: ImageButton, private val branch: BranchData): Function1<View, Unit> {
    override fun invoke(it: View) {
        BranchMenuState(
            fragment.requireContext(),
            button,
            fragment.viewModel
        ).also { state ->
            val popupMenu = PopupMenu(state.context, state.anchor)
            popupMenu.inflate(state.menuRes)
            val menu = popupMenu.menu
            val removeItem = menu.findItem(R.id.action_remove)
            removeItem.title = state.viewModel.getString(LocationStrings.REMOVE_LOCATION.key)
            ToolbarExtensions.setContentDescription(removeItem, null)
            val editItem = menu.findItem(R.id.action_edit)
            editItem.title = state.viewModel.getString(LocationStrings.EDIT_LOCATION.key)
            ToolbarExtensions.setContentDescription(editItem, null)
            popupMenu.setOnMenuItemClickListener(BranchMenuItemClickListener(state))
            popupMenu.show()
            // These handlers are set in this same call, right after show(), so they are in place
            // before the shown menu can receive a tap.
            state.onRemoveClick = RemoveBranchAction(fragment, branch)
            state.onEditClick = EditBranchAction(fragment, branch)
        }
    }
}
