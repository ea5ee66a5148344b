/*
 * User profile record; UserProfile is another name for this type.
 */
package app.library

data class Users(
    val accounts: List<Long>?,
    val name: String?,
    val roles: List<UserRole>?,
    val avatarUrl: String?,
    val homeLibrary: String
    )

typealias UserProfile = Users
