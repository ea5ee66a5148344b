/*
 * Supplies the branch alert text on demand by looking up the BRANCH_ALERT key through the view
 * model. The result may be null.
 */
package app.locationdetail

import app.library2.BranchStrings
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel

internal class BranchAlertProvider(val viewModel: LocationDetailViewModel) : () -> String? {

    override fun invoke(): String? {
        return viewModel.getString(BranchStrings.BRANCH_ALERT.key)
    }
}
