/*
 * A navigation direction to the search view that carries an optional search request and title in
 * its arguments bundle.
 */
package app.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.durhamcounty.R
import java.io.Serializable

data class ToSearchView(val request: SearchRequest? = null, val title: String? = null)
: NavDirections {
    override val actionId: Int = R.id.to_search_view


    /**
     * A new Bundle is built each time this property is read.
     */
    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The request is stored as Parcelable or as Serializable, depending on which one
            // SearchRequest implements; if it implements neither, the "request" key is left out,
            // while "title" is always put, even when null.
            if (Parcelable::class.java.isAssignableFrom(SearchRequest::class.java)) {
                result.putParcelable("request", this.request as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SearchRequest::class.java)) {
                result.putSerializable("request", this.request as Serializable?)
            }
            result.putString("title", this.title)
            return result
        }
}
