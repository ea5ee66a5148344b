/*
 * Holds the arguments a web view screen is opened with and rebuilds them from a Bundle. fromBundle
 * reads each key in turn: titleKey and link are required, values is optional, and
 * isDismissAvailable defaults to true; it then hands all four to the constructor. A required
 * argument that is missing or null raises IllegalArgumentException, and a type that is neither
 * Parcelable nor Serializable raises UnsupportedOperationException.
 */
package app.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.io.Serializable

/**
 * The defaults here match fromBundle: values is null and isDismissAvailable is true when they are
 * not given.
 */
data class WebViewFragmentArgs(
        val titleKey: String,
        val link: NavigationFlow,
        val values: Arguments? = null,
        val isDismissAvailable: Boolean = true
) : NavArgs {
    /** The page's flow, the values of its link and whether it has a back arrow, as the screen reads them. */
    val webViewNavigationFlow: NavigationFlow get() = link
    val linkedTitle: Arguments? get() = values
    val useNavigationPop: Boolean get() = isDismissAvailable

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // This is set before any read, so that Parcelable values in the bundle are rebuilt
            // with this class's class loader.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val __titleKey : String?
            if (bundle.containsKey("titleKey")) {
                __titleKey = bundle.getString("titleKey")
                // A titleKey that is present but null fails here, and an absent key fails in the
                // else branch; both throw IllegalArgumentException.
                requireNotNull(__titleKey) {
                    "Argument \"titleKey\" is marked as non-null but was passed a null value." }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"titleKey\" is missing and does not have an android:defaultValue")
            }
            val __values : Arguments?
            if (bundle.containsKey("values") ) {
                // The check looks at the class at run time, and the class is fixed, so either
                // every call reaches the cast or every call throws.
                if (Parcelable::class.java.isAssignableFrom(Arguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(Arguments::class.java) ) {
                    __values = bundle.get("values") as Arguments?
                } else {
                    throw UnsupportedOperationException(Arguments::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                // An absent values key gives null, not an error.
                __values = null
            }
            val __link : NavigationFlow?
            if (bundle.containsKey("link")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)
                        ) {
                    // Unlike values, link may not hold null, so a present but null link throws
                    // just as a missing one does.
                    __link = bundle.get("link") as NavigationFlow?
                    requireNotNull(__link) {
                        "Argument \"link\" is marked as non-null but was passed a null value." }
                } else {
                    throw UnsupportedOperationException(NavigationFlow::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            val __isDismissAvailable : Boolean
            // The boolean is read only when its key exists, so a bundle holding only titleKey and
            // link gives true.
            __isDismissAvailable = if (bundle.containsKey("isDismissAvailable")) {
                bundle.getBoolean("isDismissAvailable")
            } else {
                true
            }
            // The arguments follow constructor order, with link second and values third, which
            // differs from the order in which they were read.
            return WebViewFragmentArgs(__titleKey, __link, __values, __isDismissAvailable)
        }
    }
}
