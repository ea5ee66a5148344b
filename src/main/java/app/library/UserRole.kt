/*
 * Lists three user roles, and Gson maps each one to and from its exact constant name.
 */
package app.library

import com.google.gson.annotations.SerializedName

enum class UserRole {
    @SerializedName("LIBRARY_PATRON")
    LIBRARY_PATRON,

    @SerializedName("LIBRARY_STAFF")
    LIBRARY_STAFF,

    @SerializedName("LIBRARY_ADMIN")
    LIBRARY_ADMIN
}
