/*
 * Fetches the library's system messages through the view model's data source and turns the outcome
 * into a shimmer state on the view model's messagesState. A success with messages becomes Content.
 * A success with no messages becomes an error-style state with the no-messages text and the
 * empty-message icon. A failed call becomes an error state with the localized error text, an alert
 * icon and the refresh button label.
 */
package messages

import app.library.Result
import app.library.SystemMessageDataModel
import app.library2.LocalizableError
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel
import library.LibraryManagerImpl
import library.LibrarySystemMessagesContinuation
import app.library4.ShimmerState

class GetSystemMessagesSuspend(
    private val viewModel: LibraryMessageListViewModel
) {
    suspend operator fun invoke() {
        // The data source must be a LibraryManagerImpl, because the cast throws ClassCastException
        // for any other type.
        val libraryManager = viewModel.dataSource as LibraryManagerImpl
        when (
            val response =
                libraryManager.safeAPICall(LibrarySystemMessagesContinuation(libraryManager))
        ) {
            is Result.Success -> {
                // The success payload is cast to SystemMessageDataModel and mapped to the message
                // data the list displays.
                val messageList = (response.value as SystemMessageDataModel).mapToData()

                if (messageList.isNotEmpty()) {
                    viewModel
                            .messagesState
                            .value = ShimmerState.Content(messageList)
                } else {
                    // An empty list is shown as an error-style state, so the screen shows the
                    // no-messages text and icon instead of a blank list.
                    viewModel
                            .messagesState
                            .value =
                                    ShimmerState.Error(
                                            viewModel
                                                    .resources
                                                    .getString(
                                                            app.library2.MiscStringKey.NO_LIBRARY_MESSAGE.key
                                                    ),
                                            R.drawable.ic_empty_message
                                    )
                }
            }
            is Result.Error -> {
                // The error payload must be a LocalizableError. It is localized with the view
                // model's resources, and the description carries the refresh button label.
                viewModel
                        .messagesState
                        .value =
                                ShimmerState.Error(
                                        (response.value as LocalizableError)
                                                .localizeDescription(
                                                        viewModel.resources
                                                ),
                                        R.drawable.ic_error_alert,
                                        description =
                                                viewModel.getString(
                                                        app.library2.ErrorMessageKey.REFRESH_BUTTON.key
                                                )
                                )
            }
            // An empty result leaves messagesState as it was.
            Result.Empty -> Unit
        }
    }
}
