/*
 * Exposes the view model's current search query as a function that returns an empty string when
 * the query is null.
 */
package app.borrowing.ui

import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingViewModel

class SearchQueryLambda(private val viewModel: BorrowingViewModel) :
    () -> String {
    override fun invoke(): String {
        return viewModel.searchQuery.query ?: ""
    }
}
