/*
 * Describes the navigation action to the search view, carrying an optional search request and
 * title that both default to null.
 */
package app.settings.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.durhamcounty.R
import java.io.Serializable

data class ToSearchViewDirections(val request: SearchRequest? = null, val title: String? = null) : NavDirections {

    override val actionId: Int get() = R.id.to_search_view

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is preferred over Serializable; when SearchRequest implements neither, no
            // "request" key is written.
            if (Parcelable::class.java.isAssignableFrom(SearchRequest::class.java))
                result.putParcelable("request", request)
            else if (Serializable::class.java.isAssignableFrom(SearchRequest::class.java))
                result.putSerializable("request", request as Serializable?)
            // title is written even when null, so the destination sees the key present with a null
            // value.
            result.putString("title", title)
            return result
        }

    /**
     * Uses the action name instead of the class name.
     */
    override fun toString(): String = "ToSearchView(request=$request, title=$title)"
}
