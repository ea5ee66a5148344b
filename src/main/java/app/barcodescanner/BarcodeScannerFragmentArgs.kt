/*
 * Rebuilds the scanner's navigation arguments from a Bundle. A missing "from" key gives the
 * default NONE, while a key that is present must hold a NavigationTransition that is not null.
 */
package app.barcodescanner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selsanex.network.apicalls.login.NavigationTransition
import java.io.Serializable

/**
 * The scanner's arguments: "from" tells who asked for the scan (log in checks the card's barcode
 * format); it defaults to NONE.
 */
data class BarcodeScannerFragmentArgs(
    val from: NavigationTransition = NavigationTransition.NONE
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BarcodeScannerFragmentArgs {
            // Set before reading so that the bundle can load NavigationTransition's class when it
            // unparcels the value.
            bundle.classLoader = BarcodeScannerFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("from")) return BarcodeScannerFragmentArgs()
            // Checks that the type can travel in a Bundle; enums are Serializable, so an enum
            // passes this check.
            if (!Parcelable::class.java.isAssignableFrom(NavigationTransition::class.java) &&
                !Serializable::class.java.isAssignableFrom(NavigationTransition::class.java)
            ) {
                throw UnsupportedOperationException(
                    NavigationTransition::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null is an error, unlike a key that is missing.
            val from = bundle.get("from") as NavigationTransition?
                ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
            return BarcodeScannerFragmentArgs(from)
        }
    }
}
