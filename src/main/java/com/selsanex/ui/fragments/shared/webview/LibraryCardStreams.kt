package com.selsanex.ui.fragments.shared.webview

import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel

// The library card view model's streams, under the names the web view screen observes them by.
internal val LibraryCardViewModel.cardsEvent get() = cardEvent
/**
 * Each getter reads the view model's property on every access. Nothing is cached here.
 */
internal val LibraryCardViewModel.selectedCardEvent get() = cardChanged
internal val LibraryCardViewModel.signUpEvent get() = accountSwitched
internal val LibraryCardViewModel.errorEvent get() = isLoading
