/*
 * Returns the stored preferred location identifiers as a set, but only while the
 * preferred-locations display feature is enabled; otherwise, or when nothing is stored, it returns
 * an empty set.
 */
package app.search.filter

import com.selsanex.ui.fragments.mainfragments.search.filters.SearchFilterViewModel
import app.search.AccountFeature

class PreferredLocationsProvider(private val viewModel: SearchFilterViewModel) : Function0<Set<String>> {
    override fun invoke(): Set<String> {
        return viewModel.sharedPreferenceStorage.preferredLocationIdentifiers
            ?.takeIf { viewModel.featureFlags.isEnabled(AccountFeature.PREFERRED_LOCATIONS_DISPLAY) }
            ?.toSet() ?: emptySet()
    }
}
