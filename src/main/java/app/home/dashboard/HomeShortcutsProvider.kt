/*
 * Builds a label from the resolver's full name and the localized home tab string, joined with
 * blank parts left out, and recomputes it on each call.
 */
package app.home.dashboard

import app.library2.TabBarStrings
import app.location3.AppHelpers.joinNonBlankStrings
import app.search.StringProvider
import app.search.StringResolver

class HomeShortcutsProvider(stringProvider: StringProvider) : () -> String {

	private val stringResolver: StringResolver = stringProvider

	override fun invoke() = joinNonBlankStrings(
		listOf(stringResolver.fullName, stringResolver.getString(TabBarStrings.HOME.key))
	)
}
