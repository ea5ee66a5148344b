package shared

import com.selsanex.core.datamodels.CheckedOutDisplayItem
import com.selsanex.core.datamodels.CheckedOutItem

/**
 * Turns the items checked out in this session into their display rows; see
 * app.library.CheckedOutDisplayMapper.
 */
interface CheckedOutRepository {
    /**
     * One checked-out item in, one display row out.
     */
    fun createCheckedOutDisplayItem(checkedOutItem: CheckedOutItem): CheckedOutDisplayItem
}
