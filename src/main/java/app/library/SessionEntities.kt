/*
 * Maps Long keys to accounts and to user profiles, and either map may be null.
 */
package app.library

data class SessionEntities(
    val accounts: Map<Long, Account>?,
    val users: Map<Long, UserProfile>?
)
