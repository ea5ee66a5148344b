/*
 * Supplies the localized messages from the session's cached info on each call, or null when
 * nothing is cached.
 */
package app.search.filter

import com.selsanex.ui.fragments.mainfragments.search.filters.SearchFilterViewModel

class LocalizedErrorsProvider(private val viewModel: SearchFilterViewModel) : Function0<Any?> {
    override fun invoke(): Any? {
        return viewModel.userSession.getCachedInfo()?.localizedMessages
    }
}
