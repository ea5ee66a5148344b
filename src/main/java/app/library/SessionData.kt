/*
 * Holds a user session's fields and builds a LibraryCard entity from them plus login credentials.
 */
package app.library

import app.library2.ColorPalette
import com.selsanex.database.entities.LibraryCard

data class SessionData(
    val currentUserID: Long, val preferredAccount: Account,
    val userDisplayName: String, val currentUserRoles: List<UserRole>,
    val avatarUrl: String?
) {

    companion object {
        /**
         * Empty session: id 0, an Account of 0 and nulls, an empty name, no roles and an empty
         * avatar URL.
         */
        fun initializeEmptySession(): SessionData = SessionData(
            0L, Account(0, null, null, null, null), "", emptyList(), ""
        )
    }

    /**
     * The first argument is always 0; a null libId becomes 0 and a null barcode becomes "".
     */
    fun toUser(username: String, password: String, isActive: Boolean, assignedColor: ColorPalette): LibraryCard = LibraryCard(
        0,
        currentUserID,
        preferredAccount.libId ?: 0,
        preferredAccount.barcode ?: "",
        username,
        password,
        userDisplayName,
        preferredAccount.expiryDate,
        isActive,
        assignedColor.value,
        avatarUrl
    )
}
