/*
 * Supplies the branch plan-visit text on demand from the view model, using the BRANCH_PLAN_VISIT
 * key. The text may be null.
 */
package app.locationdetail

import app.library2.BranchStrings
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel

internal class BranchPlanVisitProvider(
    val viewModel: LocationDetailViewModel
) : () -> String? {

    override fun invoke(): String? {
        return viewModel.getString(BranchStrings.BRANCH_PLAN_VISIT.key)
    }

}
