package app.library

import json.JsonKey

/**
 * Maps the JSON key "currentUserId" onto the property currentUserID.
 */
data class Auth(@JsonKey("currentUserId") val currentUserID: Long) {
}
