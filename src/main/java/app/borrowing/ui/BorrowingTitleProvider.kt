/*
 * Gives BorrowingViewModel a lambda that returns its localized borrowing title string.
 */
package app.borrowing.ui

import app.library2.BorrowingStrings
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingViewModel

internal val BorrowingViewModel.TitleProvider: () -> String
    get() = { strings.getString(BorrowingStrings.BORROWING_TITLE.key) }
