package c6

import com.afollestad.materialdialogs.MaterialDialog
import com.selsanex.core.datamodels.BranchData
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment

/**
 * The confirmed removal of a preferred location.
 */
class RemoveBranchCallback(private val fragment: PreferredLocationsFragment, private val branch: BranchData) :
    (MaterialDialog) -> Unit {
    /**
     * Runs on the dialog's confirm. Only then is the branch removed.
     */
    override fun invoke(dialog: MaterialDialog) {
        fragment.viewModel.applyBranchAction(BranchAction.DELETE, branch)
    }
}

/** The dialog's cancel: nothing to do. */
object NoOpCallback : (MaterialDialog) -> Unit {
    /**
     * Nothing to undo on cancel, because nothing has changed.
     */
    override fun invoke(dialog: MaterialDialog) {
    }
}
