package pb

import android.os.Build

/**
 * Engineering and userdebug system builds allow root access.
 */
object DeviceSecurity {
    /**
     * Only the build type is read. Any other type, such as "user", gives false.
     */
    fun isCompromised(): Boolean = Build.TYPE == "eng" || Build.TYPE == "userdebug"
}
