/*
 * Asks to confirm removing a saved location, or refuses when it is the last one.
 */
package com.selsanex.ui.fragments.settings.interaction.preferredlocations

import c6.NoOpCallback
import c6.RemoveBranchCallback
import com.selsanex.core.datamodels.BranchData
import app.ui.showInputDialog
import app.ui.showMessageDialog

//To remove a saved location
class RemoveBranchAction(
    private val fragment: PreferredLocationsFragment,
    private val branch: BranchData
) : Function0<Unit> {
    override fun invoke() {
        // The view model replaces savedCodes only after a successful save. When one code is left,
        // a message is shown instead of the remove prompt.
        if(fragment.viewModel.savedCodes.size>1){
            // A detached fragment has a null context, so no dialog is shown.
            fragment.context?.let { context ->
                showInputDialog(
                    context,
                    fragment.viewModel.lazyErrorMessage.value,
                    null,
                    RemoveBranchCallback(fragment, branch),
                    NoOpCallback
                )
            }
        }else{
            // The message says that no location was found.
            fragment.context?.let { context ->
                context.showMessageDialog(
                    fragment.viewModel.lazyNoLocation.value,
                    null
                )
            }
        }
    }
}
