/*
 * Result listener that reloads the personalized title for any result and ignores both the key and
 * the bundle.
 */
package app.home.dashboard

import android.os.Bundle
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

class RefreshOnResultListener(private val fragment: HomeFragment) : (String, Bundle) -> Unit {

	override fun invoke(status: String, data: Bundle) = fragment.viewModel.loadPersonalizedTitle()
}
