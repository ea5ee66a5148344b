/*
 * Bundles nullable auth, session entities and a redirect URL, and SessionData2 is an alias for it.
 */
package app.library

data class SessionDataModel (
    val auth: Auth?,
    val entities: SessionEntities?,
    val forceRedirectURL: String?
)

typealias SessionData2 = SessionDataModel
