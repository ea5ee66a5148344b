/*
 * Opens the edit dialog after storing the branch as editingBranch, which an EDIT action uses to
 * find the saved code to replace.
 */
package com.selsanex.ui.fragments.settings.interaction.preferredlocations

import c6.BranchAction
import c6.BranchActionDialogFragment
import com.selsanex.core.datamodels.BranchData

class EditBranchAction(private val fragment: PreferredLocationsFragment,private val branch: BranchData): Function0<Unit>{
    override fun invoke() {
        fragment.viewModel.editingBranch=branch
        BranchActionDialogFragment.newInstance(BranchAction.EDIT)
            .show(fragment.childFragmentManager,null)
    }
}
