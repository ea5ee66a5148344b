/*
 * Carries the search screen's navigation arguments, an optional search request and a title, and
 * rebuilds them from a Bundle. Equality, hash and text form cover both fields, and null is treated
 * as a value of its own.
 */
package app.search2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import java.io.Serializable

public data class SearchFragmentArgs(
  public val request: SearchRequest? = null,
  public val title: String? = null,
) : NavArgs {
  override fun toString(): String = buildString {
    append("SearchFragmentArgs(")
    append("request=")
    append(request)
    append(", ")
    append("title=")
    append(title)
    append(")")
  }

  /**
   * With both fields null the hash is 0. Otherwise it is 31 × request hash + title hash, with a
   * null field contributing 0.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (request?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchFragmentArgs) return false

    if (request != other.request) return false
    if (title != other.title) return false

    return true
  }

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      // The class loader is set before reading, so a parcelable request can be unmarshalled.
      bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
      return SearchFragmentArgs(
          request = if (bundle.containsKey("request")) {
            // This check depends only on the SearchRequest type, so either every read with the key
            // throws or none does. An absent key gives null without reaching the check.
            if (Parcelable::class.java.isAssignableFrom(SearchRequest::class.java) ||
                Serializable::class.java.isAssignableFrom(SearchRequest::class.java)) {
              bundle.get("request") as SearchRequest?
            } else {
              throw UnsupportedOperationException(SearchRequest::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
          } else null,
          title = if (bundle.containsKey("title")) {
            bundle.getString("title")
          } else null
      )
    }
  }
}
