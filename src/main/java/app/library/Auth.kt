/*
 * Holds the current user's ID, which Gson reads from the JSON key currentUserId.
 */
package app.library

import com.google.gson.annotations.SerializedName

data class Auth(@SerializedName("currentUserId") val currentUserID: Long) {
}
