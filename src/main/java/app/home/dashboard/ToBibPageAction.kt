/*
 * Navigation directions to the bib page that carry a navigation flow, a title key, optional
 * arguments and a dismiss flag. A new Bundle is built on each read of arguments. equals and
 * hashCode compare all four fields, so two actions that hold the same data count as equal.
 */
package app.home.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.durhamcounty.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.io.Serializable

class ToBibPageAction(
	private val values: Arguments?,
	private val navigationFlow: NavigationFlow,
	private val titleKey: String,
	private val isDismissAvailable: Boolean
) : NavDirections {

	override val actionId = R.id.to_bib_page

	override val arguments: Bundle
		get() {
			val result = Bundle()
			when {
				// The flow goes under "link" as Parcelable if its class is Parcelable, and as
				// Serializable otherwise, which covers Kotlin enums; if it is neither, reading
				// arguments throws.
				Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java) -> result.putParcelable("link", navigationFlow as Parcelable)
				Serializable::class.java.isAssignableFrom(NavigationFlow::class.java) -> result.putSerializable("link", navigationFlow)
				else -> throw UnsupportedOperationException(NavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			}

			result.putString("titleKey", titleKey)
			when {
				// Values go under "values" in the same way, and a null values is stored as null;
				// if Arguments is neither type, the key is left out and nothing is thrown.
				Parcelable::class.java.isAssignableFrom(Arguments::class.java) -> result.putParcelable("values", values as Parcelable?)
				Serializable::class.java.isAssignableFrom(Arguments::class.java) -> result.putSerializable("values", values as Serializable?)
			}
			result.putBoolean("isDismissAvailable", isDismissAvailable)
			return result
		}

	/**
	 * Uses a 31-multiplier hash over the same fields that equals checks, where null values adds 0
	 * and the flag adds 1 or 0.
	 */
	override fun hashCode(): Int {
		var result = navigationFlow.hashCode()
		result = 31 * result + titleKey.hashCode()
		result = 31 * result + (values?.hashCode() ?: 0)
		result = 31 * result + (if (isDismissAvailable) 1 else 0)
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ToBibPageAction) {
			return false
		}
		if (navigationFlow != other.navigationFlow) {
			return false
		}
		if (titleKey != other.titleKey) {
			return false
		}
		if (values != other.values) {
			return false
		}
		return isDismissAvailable == other.isDismissAvailable
	}

	override fun toString() = "ToBibPage(link=$navigationFlow, titleKey=$titleKey, values=$values, isDismissAvailable=$isDismissAvailable)"
}
