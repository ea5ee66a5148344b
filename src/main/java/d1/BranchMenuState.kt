package d1

import android.content.Context
import android.view.View
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel

/**
 * The row menu of a preferred location: where it opens, its menu and what edit and remove do for
 * the row it was opened on.
 */
class BranchMenuState(val context: Context, val anchor: View, val viewModel: PreferredLocationsViewModel) {
    val menuRes: Int = R.menu.branch_popup_menu
    /**
     * Both actions do nothing until the row that opens the menu sets them.
     */
    var onRemoveClick: () -> Unit = {}
    var onEditClick: () -> Unit = {}
}
