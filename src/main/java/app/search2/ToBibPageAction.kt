/*
 * Describes navigation to the bib page through the to_bib_page action. It packs a title key,
 * optional argument values, a navigation flow and a dismiss flag into the destination's Bundle.
 * Equality and hash use all four fields, so two directions with equal contents compare equal.
 */
package app.search2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.durhamcounty.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.io.Serializable

class ToBibPageAction(
    val values: Arguments?,
    val link: NavigationFlow,
    val titleKey: String,
    val isDismissAvailable: Boolean): NavDirections {

  /**
   * A fresh Bundle is built each time arguments is read.
   */
  override val arguments get() = Bundle().apply {
    putString("titleKey", titleKey)
    // Values are stored only if Arguments is Parcelable or Serializable; otherwise no "values" key
    // is written, whereas a link of neither kind throws below.
    if (Parcelable::class.java.isAssignableFrom(Arguments::class.java)) {
      putParcelable("values", values as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Arguments::class.java)) {
      putSerializable("values", values as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
      putParcelable("link", link as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
      putSerializable("link", link as Serializable)
    } else {
      throw UnsupportedOperationException(NavigationFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    putBoolean("isDismissAvailable", isDismissAvailable)
  }

  override val actionId: Int get() {
    return R.id.to_bib_page
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToBibPageAction) return false
    if (titleKey != other.titleKey) return false
    if (link != other.link) return false
    if (values != other.values) return false
    if (isDismissAvailable != other.isDismissAvailable) return false

    return true
  }

  /**
   * The hash starts from titleKey and folds in link, values (0 when null) and the flag as 1 or 0,
   * each step multiplying by 31.
   */
  override fun hashCode(): Int {
    var result = titleKey.hashCode()
    result = 31 * result + link.hashCode()
    result = 31 * result + (values?.hashCode() ?: 0)
    result = 31 * result + (if (isDismissAvailable) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "ToBibPage(titleKey=$titleKey, link=$link, values=$values," +
        " isDismissAvailable=$isDismissAvailable)"
  }
}
