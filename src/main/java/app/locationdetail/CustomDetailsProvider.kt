/*
 * Supplies, on each call, the custom-details string the view model returns for its key, which may
 * be null.
 */
package app.locationdetail

import app.library2.BranchStrings
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel

class CustomDetailsProvider(
    val viewModel: LocationDetailViewModel,
) : () -> String? {
    override fun invoke(): String? {
        return viewModel.getString(
            BranchStrings.BRANCH_CUSTOM_DETAILS.key,
        )
    }
}
