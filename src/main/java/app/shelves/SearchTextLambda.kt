/*
 * Gives the view model's current search query, using an empty string when the query holds null.
 */
package app.shelves

import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesViewModel

class SearchTextLambda(private val viewModel: MyShelvesViewModel) : Function0<String> {
    override fun invoke(): String {
        val value: String? = viewModel.searchQuery.value
        return value ?: ""
    }
}
