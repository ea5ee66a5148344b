package app.home.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.durhamcounty.R
import java.io.Serializable

/**
 * NavDirections class for navigating to the Search View.
 *
 * This class represents an action to navigate to the Search View screen.
 * It encapsulates the necessary arguments, such as the `SearchRequest` and title, required for the navigation.
 *
 * @param request The optional `SearchRequest` object containing the search parameters.
 *                When null, it indicates that no specific search request is provided.
 * @param title The optional title for the search view. When null, no specific title is provided.
 */
class ToSearchViewAction(
    val request: SearchRequest? = null,
    val title: String? = null,
) : NavDirections {

    private val destinationId = R.id.to_search_view

    /**
     * A [Bundle] containing the arguments required to navigate to the Search View.
     *
     * The internal `SearchRequest` and title are converted into a [Bundle]
     * that can be used as navigation arguments. If the `SearchRequest` implements
     * `Parcelable`, it's passed as a `Parcelable` within the bundle. Otherwise, it may
     * be passed as `Serializable`.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // The type check is made on the declared class rather than on the instance, so a null
            // request still takes the Parcelable branch and is stored under "request" as null.
            if (Parcelable::class.java.isAssignableFrom(SearchRequest::class.java)) {
                putParcelable("request", request as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SearchRequest::class.java)) {
                // If SearchRequest is neither Parcelable nor Serializable, "request" is left out
                // of the bundle entirely and no exception is thrown.
                putSerializable("request", request as Serializable?)
            }
            // The title is always written, even when null, so the "title" key is always present.
            putString("title", title)
        }

    /**
     * Retrieves the unique identifier for the destination of this navigation action.
     *
     * @return the destination Id
     */
    override val actionId: Int = destinationId

    /**
     * Compares this object with another for equality based on their internal values.
     *
     * @return true if both objects are equal, false otherwise
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToSearchViewAction) return false
        // Equality uses SearchRequest's own equals, so two actions with separate but equal
        // requests compare equal.
        if (request != other.request) return false
        if (title != other.title) return false
        return true
    }

    /**
     * Generates a hash code based on the internal values.
     *
     * @return the hash code for this object
     */
    override fun hashCode(): Int {
        // A null request contributes 0, which keeps hashCode consistent with equals when both
        // requests are null.
        var result = request?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns a string representation of this object, including key attributes.
     *
     * @return a string representation of this object
     */
    override fun toString(): String {
        return "ToSearchView(request=$request, title=$title)"
    }
}
