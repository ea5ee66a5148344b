package app.library

import com.google.gson.annotations.SerializedName as b_2

enum class UserRole {
    /**
     * Each annotation repeats the constant's own name as its argument.
     */
    @b_2("LIBRARY_PATRON")
    LIBRARY_PATRON,

    @b_2("LIBRARY_STAFF")
    LIBRARY_STAFF,

    @b_2("LIBRARY_ADMIN")
    LIBRARY_ADMIN
}
