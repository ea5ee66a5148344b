/*
 * Result listener that refreshes the system message count only when the bundle's "isRead" flag is
 * true, and a missing flag reads as false.
 */
package app.home.dashboard

import android.os.Bundle
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class ReadStatusListener(private val fragment: HomeFragment) : (String, Bundle) -> Unit {

	override fun invoke(key: String, bundle: Bundle) {
		val isRead = bundle.getBoolean("isRead")
		if (isRead) {
			fragment.viewModel.updateSystemMessageCount()
		}
	}
}
