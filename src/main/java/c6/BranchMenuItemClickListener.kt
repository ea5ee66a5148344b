/*
 * Maps the row popup's edit and remove items to the matching handlers of the branch menu state.
 */
package c6

import android.view.MenuItem
import android.widget.PopupMenu
import com.selsanex.durhamcounty.R
import d1.BranchMenuState

/**
 * Runs the row menu's edit or remove action.
 */
class BranchMenuItemClickListener(private val state: BranchMenuState) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only these two ids count as handled and return true; any other item returns false.
        when (item.itemId) {
            R.id.action_edit -> state.onEditClick()
            R.id.action_remove -> state.onRemoveClick()
            else -> return false
        }
        return true
    }
}
