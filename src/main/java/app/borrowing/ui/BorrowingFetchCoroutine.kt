/*
 * Loads the account's borrowing summary and publishes it to the view model's state as one flat
 * list of status rows and headers. Unless content is already on screen, fetchData first sets the
 * empty shimmer state, then awaits the dashboard manager. On success it builds a checked-out
 * section and a holds section, each being its status rows followed by its header, and puts a group
 * of other headers, some behind feature flags, ahead of them. Header margins and paddings depend
 * on which sections have rows. On error it publishes an error state whose description is the
 * refresh prompt.
 */
package app.borrowing.ui

import app.library.CheckoutStatus
import app.library.Result
import app.library2.BorrowingStrings
import app.library2.ErrorMessageKey
import app.search.AccountFeature
import app.library4.ShimmerState
import app.text.getFormattedString as formatFromMap
import app.util.reformatDate
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingViewModel
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.text.NumberFormat
import java.util.Locale
import app.borrowing.ui.BorrowingListDataModel as BorrowingData

internal suspend fun BorrowingViewModel.fetchData() {
    // If data was already loaded it stays visible while refreshing
    if (state.value !is ShimmerState.Content) state.value = ShimmerState.EmptyViewState
    // An Empty result leaves the state as it is, so a first load stays on the empty shimmer state
    // and a refresh keeps the old content.
    when (val result = dashboardManager.fetchAccountStatus()) {
        is Result.Success -> {
            val borrowingUiData = result.value

            // run makes itemFactory the receiver of the block, and the block's last expression
            // becomes the BorrowingData assigned to data.
            val data = itemFactory.run {
                // CHECKED_OUT
                val checkedOut = borrowingUiData.borrowing?.summaries?.checkedOut
                // With no borrowing, summaries, checked-out summary or status, the section has no
                // status rows and only its header.
                val checkedOutStatuses = checkedOut?.status?.let { checkedOutStatus ->
                    // NEXT_DUE_DATE display
                    val nextDueDate = checkedOut.nextDue?.let {
                        // The due date must arrive as yyyy-MM-dd and is reshown as abbreviated
                        // month and day, using the provider's locale or, when that is null, the
                        // device default.
                        val date = it.date.reformatDate(
                            "yyyy-MM-dd", "MMM d", localeProvider.locale
                                ?: Locale.getDefault()
                        )
                        // Fills the "date" placeholder of the NEXT_DUE_DATE template with the
                        // reformatted date.
                        strings.formatFromMap(BorrowingStrings.NEXT_DUE_DATE.key, mapOf("date" to date))
                    }
                    // Each branch below compares this single status with a different value, so at
                    // most one checked-out row gets the due-date text.
                    val nextDueStatus = checkedOut.nextDue?.status
                    // the next due date is shown only on the status it belongs to
                    listOfNotNull(
                        createStatus(
                            checkedOutStatus.overdue,
                            R.drawable.ic_status_overdue,
                            BorrowingStrings.CHECKED_OUT_STATUS_OVERDUE,
                            NavigationFlow.BORROWING_OVERDUE,
                            if (nextDueStatus == CheckoutStatus.OVERDUE) nextDueDate else null,
                        ),
                        createStatus(
                            checkedOutStatus.dueSoon,
                            R.drawable.ic_status_calendar,
                            BorrowingStrings.CHECKED_OUT_STATUS_COMING_DUE,
                            NavigationFlow.BORROWING_DUE_SOON,
                            if (nextDueStatus == CheckoutStatus.COMING_DUE) nextDueDate else null,
                        ),
                        createStatus(
                            checkedOutStatus.out,
                            R.drawable.ic_status_calendar,
                            BorrowingStrings.CHECKED_OUT_STATUS_OUT,
                            NavigationFlow.BORROWING_OUT,
                            if (nextDueStatus == CheckoutStatus.OUT) nextDueDate else null,
                        ),
                    )
                } ?: emptyList()
                // Used both for this header's padding and for the holds header's margin further
                // down.
                val hasCheckedOut = checkedOutStatuses.isNotEmpty()
                // Status rows come first and the header is appended last; the holds section is
                // built the same way.
                val borrowing = checkedOutStatuses.plus(
                    listOf(
                        createHeader(
                            BorrowingStrings.HEADER_CHECKED_OUT,
                            BorrowingItem.HeaderItem.SizeAttributes(
                                margin = 1,
                                padding = if (hasCheckedOut) 1 else 2
                            ),
                            NavigationFlow.BORROWING_CHECKED_OUT,
                            (checkedOut?.total ?: 0).toString(),
                        )
                    )
                )

                // HOLDS
                val holdsSummary = borrowingUiData.borrowing?.summaries?.holds
                // These hold rows pass no due-date argument, unlike the checked-out rows above;
                // listOfNotNull drops any row that createStatus returns as null.
                val holdStatuses = holdsSummary?.status?.run {
                    listOfNotNull(
                        createStatus(
                            readyForPickUp,
                            R.drawable.ic_status_checkmark,
                            BorrowingStrings.HOLD_STATUS_READY_FOR_PICKUP,
                            NavigationFlow.BORROWING_READY,
                        ),
                        createStatus(
                            inTransit,
                            R.drawable.ic_status_intransit,
                            BorrowingStrings.HOLD_STATUS_READY_FOR_IN_TRANSIT,
                            NavigationFlow.BORROWING_IN_TRANSIT,
                        ),
                        createStatus(
                            notYetAvailable,
                            R.drawable.ic_status_notready,
                            BorrowingStrings.HOLD_STATUS_READY_FOR_NOT_YET_AVAILABLE,
                            NavigationFlow.BORROWING_NOT_YET_AVAILABLE,
                        ),
                        createStatus(
                            suspended,
                            R.drawable.ic_status_paused,
                            BorrowingStrings.HOLD_STATUS_READY_FOR_SUSPENDED,
                            NavigationFlow.BORROWING_SUSPENDED,
                        ),
                    )
                } ?: emptyList()
                val hasHolds = holdStatuses.isNotEmpty()
                // Margin and padding both depend on the sections present: with checked-out rows
                // but no holds, this header gets margin 3 and padding 2.
                val holds = holdStatuses.plus(
                    listOf(
                        createHeader(
                            BorrowingStrings.HEADER_HOLD,
                            BorrowingItem.HeaderItem.SizeAttributes(
                                margin = if (hasCheckedOut) 3 else 1,
                                padding = if (hasHolds) 1 else 2
                            ),
                            NavigationFlow.BORROWING_HOLDS,
                            (holdsSummary?.totalOperative ?: 0).toString(),
                        )
                    )
                )

                // Each takeIf yields null when its feature flag is off, and listOfNotNull removes
                // it; the fees header has no flag and is always kept.
                val formated = listOfNotNull(
                    // Borrowing history
                    createHeader(
                        BorrowingStrings.HEADER_BORROWING_HISTORY,
                        navigationFlow = NavigationFlow.BORROWING_HISTORY
                    ).takeIf { featureFlagProvider.isEnabled(AccountFeature.BORROWING_HISTORY) },

                    // Fees owed
                    createHeader(
                        BorrowingStrings.HEADER_FEES,
                        navigationFlow = NavigationFlow.BORROWING_FEE_OWED,
                        value = borrowingUiData.borrowing?.summaries?.fines?.totalFines?.let {
                            // Always formats as US currency whatever the device locale, so a total
                            // of 2.5 is shown as $2.50.
                            NumberFormat.getCurrencyInstance(Locale.US).format(it)
                        }
                    ),

                    // Interlibrary loans
                    createHeader(
                        BorrowingStrings.HEADER_INTERLIBRARY_LOAN_REQUESTS,
                        navigationFlow = NavigationFlow.BORROWING_INTERLIBRARY_LOANS,
                        value = borrowingUiData.borrowing?.summaries?.interlibraryLoans?.total?.toString()
                    ).takeIf { featureFlagProvider.isEnabled(AccountFeature.INTERLIBRARY_LOANS) },

                    // Messages
                    createHeader(
                        BorrowingStrings.HEADER_MESSAGES,
                        navigationFlow = NavigationFlow.BORROWING_MESSAGES
                    ).takeIf { featureFlagProvider.isEnabled(AccountFeature.ACCOUNT_MESSAGES) },

                    // Suggested purchases
                    createHeader(
                        BorrowingStrings.HEADER_SUGGESTED_PURCHASES,
                        navigationFlow = NavigationFlow.BORROWING_SUGGESTED_PURCHASES
                    ).takeIf { featureFlagProvider.isEnabled(AccountFeature.SUGGESTED_PURCHASES) }
                )
                    // only the first header gets a top margin depending on whether holds are present
                    .mapIndexed { index, headerItem ->
                        if (index == 0)
                            // Index 0 is the first header that survived the flag filtering; if
                            // every flag is off, that is the fees header.
                            headerItem.copy(
                                sizeAttributes = headerItem.sizeAttributes.copy(
                                    margin = if (hasHolds) 4 else 1
                                )
                            )
                        else headerItem
                    }

                // The final order is the other headers, then hold rows and their header, then
                // checked-out rows and their header.
                BorrowingData(formated.plus(holds.plus(borrowing)))
            }

            // Replaces the shimmer or the previous content with the newly built list.
            state.value = ShimmerState.Content(
                data
            )
        }

        is Result.Empty -> Unit
        is Result.Error -> {
            // The error describes itself using the view model's strings and becomes the title of
            // the error state.
            val message = result.value.localizeDescription(strings)
            state.value = ShimmerState.Error(
                title = message,
                iconRes = R.drawable.ic_error_alert,
                description = strings.getString(ErrorMessageKey.REFRESH_BUTTON.key)
            )
            // Runs after the error state is set.
            setListState(2)
        }
    }
}
