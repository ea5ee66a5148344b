package app.library

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Maps the JSON key "currentUserId" onto the property currentUserID.
 */
data class Auth(@JsonKey("currentUserId") val currentUserID: Long) {
}
