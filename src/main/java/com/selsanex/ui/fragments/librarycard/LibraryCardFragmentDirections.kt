package com.selsanex.ui.fragments.librarycard

import androidx.navigation.NavDirections
import app.hilt.fragments.ToAddCardDirections
import com.selsanex.network.apicalls.login.NavigationTransition

/** The card screen's way to the add-card screen (the login screen, from the card screen). */
object LibraryCardFragmentDirections {
    /**
     * Always the same action: the add-card screen with the FROM_LIBRARY_CARD transition.
     */
    fun actionLibraryCardFragmentToAddCard(libraryCardAddValues: LibraryCardAddValues, response: Boolean): NavDirections =
        ToAddCardDirections(NavigationTransition.FROM_LIBRARY_CARD)
}

/** What the add-card screen starts from: the holder of a card found by a lookup, if any. */
data class LibraryCardAddValues(val libraryCardExistingUserName: String? = null)
