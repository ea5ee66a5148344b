/*
 * A navigation direction to the web fragment that carries a navigation flow, a title key, optional
 * extra values and a dismiss flag. Reading arguments packs them into a Bundle under fixed keys,
 * and actionId names the destination action.
 */
package app.borrowing.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.durhamcounty.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.io.Serializable

class ToWebFragmentArgs(
    @JvmField val values: Arguments?,
    @JvmField val link: NavigationFlow,
    @JvmField val titleKey: String,
    @JvmField val isDismissAvailable: Boolean
) : NavDirections {
    /**
     * Builds a new Bundle on each read, so changes made to a returned Bundle do not carry over to
     * the next read.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The put method is chosen by checking the class of NavigationFlow at run time; if it
            // is neither Parcelable nor Serializable, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
                result.putParcelable("link", this.link as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
                result.putSerializable("link", this.link as Serializable)
            } else {
                throw UnsupportedOperationException(NavigationFlow::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("titleKey", this.titleKey)
            // Values may be null; because there is no else branch, an Arguments type that is
            // neither Parcelable nor Serializable leaves the key out instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(Arguments::class.java)) {
                result.putParcelable("values", this.values as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Arguments::class.java)) {
                result.putSerializable("values", this.values as Serializable?)
            }
            result.putBoolean("isDismissAvailable", this.isDismissAvailable)
            return result
        }

    override val actionId: Int = R.id.to_web_fragment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as ToWebFragmentArgs
        if (this.link != that.link) {
            return false
        }
        // The 1-or-0 form is the same as a plain inequality test.
        if ((if (this.titleKey != that.titleKey) 1 else 0) != 0) {
            return false
        }
        if ((if (this.values != that.values) 1 else 0) != 0) {
            return false
        }
        if (this.isDismissAvailable != that.isDismissAvailable) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = this.link.hashCode()
        result = (31 * result) + this.titleKey.hashCode()
        result = (31 * result) + (this.values?.hashCode() ?: 0)
        // The flag adds 1 or 0, so two args that differ only in isDismissAvailable get hashes that
        // are one apart.
        result = (31 * result) + if (this.isDismissAvailable) 1 else 0
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder("ToWebFragment(")
        sb.append("link=").append(this.link)
        sb.append(", titleKey=").append(this.titleKey)
        sb.append(", values=").append(this.values)
        sb.append(", isDismissAvailable=").append(this.isDismissAvailable)
        sb.append(")")
        return sb.toString()
    }
}
