package app.home.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.durhamcounty.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.io.Serializable

/**
 * NavDirections class for navigating to a WebFragment.
 *
 * This class represents an action to navigate to a WebFragment screen.
 * It encapsulates the necessary arguments, such as the link, title key, and optional parameters,
 * required for the navigation.
 *
 * @param values The optional `Arguments` object containing parameters for the web view.
 * @param link The `NavigationFlow` object representing the link to be loaded in the WebFragment.
 *             This is required for navigation.
 * @param titleKey The key for the title to be displayed on the WebFragment screen.
 * @param isDismissAvailable A boolean indicating whether the dismiss button should be available on
 *                           the WebFragment screen.
 */
class ToWebFragmentAction(
    val values: Arguments?,
    val link: NavigationFlow,
    val titleKey: String,
    val isDismissAvailable: Boolean,
) : NavDirections {

    private val destinationId: Int = R.id.to_web_fragment

    /**
     * A [Bundle] containing the arguments required to navigate to the WebFragment.
     *
     * The properties of this class are converted into a [Bundle] to be passed as navigation
     * arguments. If the [NavigationFlow] and [Arguments] classes implement `Parcelable`, they are
     * passed as `Parcelable` within the bundle. If they implement `Serializable`, they are passed as
     * `Serializable`. An exception is thrown if [NavigationFlow] cannot be put into the bundle.
     *
     * @throws UnsupportedOperationException if [NavigationFlow] does not implement `Parcelable` or `Serializable`
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // Unlike "values", the link has no silent fallback: a NavigationFlow that is neither
            // Parcelable nor Serializable makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
                // The cast is non-null because link is a non-nullable property.
                putParcelable("link", link as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
                putSerializable("link", link as Serializable)
            } else {
                throw UnsupportedOperationException(NavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("titleKey", titleKey)
            // values may be null; in that case the key is still written, holding null.
            if (Parcelable::class.java.isAssignableFrom(Arguments::class.java)) {
                putParcelable("values", values as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Arguments::class.java)) {
                // If Arguments fits neither interface, "values" is silently left out of the
                // bundle.
                putSerializable("values", values as Serializable?)
            }
            putBoolean("isDismissAvailable", isDismissAvailable)
        }

    /**
     * Retrieves the unique identifier for the destination of this navigation action.
     *
     * @return the destination Id
     */
    override val actionId: Int = destinationId

    /**
     * Generates a hash code based on the internal values.
     *
     * @return the hash code for this object
     */
    override fun hashCode(): Int {
        var result = link.hashCode()
        result = 31 * result + titleKey.hashCode()
        result = 31 * result + (values?.hashCode() ?: 0)
        // The flag contributes 1 or 0. For example, two actions that differ only in
        // isDismissAvailable get hashes that differ by exactly 1.
        result = 31 * result + (if (isDismissAvailable) 1 else 0)
        return result
    }

    /**
     * Compares this object with another for equality based on their internal values.
     *
     * @return true if both objects are equal, false otherwise
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToWebFragmentAction) return false
        // link is compared by identity rather than equals, so two equal but distinct
        // NavigationFlow objects make the actions unequal even though their hash codes match.
        if (link !== other.link) return false
        if (titleKey != other.titleKey) return false
        if (values != other.values) return false
        if (isDismissAvailable != other.isDismissAvailable) return false
        return true
    }

    /**
     * Returns a string representation of this object, including key attributes.
     *
     * @return a string representation of this object
     */
    override fun toString(): String {
        return "ToWebFragment(link=$link, titleKey=$titleKey, values=$values, isDismissAvailable=$isDismissAvailable)"
    }
}
