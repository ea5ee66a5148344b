/*
 * Keeps the app switcher's choices, the environment and the library identifier, in
 * AccountPreferences. It also exposes the library names from LibraryNameProvider. Both writes
 * launch coroutines in viewModelScope and return before the value is stored. The environment read
 * blocks its caller with runBlocking. The private extensions at the end map these calls onto the
 * preference properties.
 */
package com.selsanex.ui.activities.appswitcher

import appswitcher.LibraryNameProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.config.AppEnvironment
import app.prefs.AccountPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppSwitcherViewModel @Inject constructor(
    libraryStringArray: LibraryNameProvider,

    val sharedPreferenceStorage: AccountPreferences,
) : ViewModel() {
    /**
     * The names are read once, when the view model is built.
     */
    val libraryNames: List<String> = libraryStringArray.libraryNames


    fun saveEnvironment(environment: AppEnvironment) {
        viewModelScope
            .launch {
                // The environment write runs on the IO dispatcher. The library identifier write
                // below stays on viewModelScope's default dispatcher, which is the main thread.
                withContext(Dispatchers.IO) {
                    sharedPreferenceStorage.setEnvironment(environment)
                }
            }
    }

    // Blocks the caller until the stored environment has been read.
    fun getEnvironment(): AppEnvironment? = runBlocking {
        sharedPreferenceStorage.getEnvironment()
    }

    fun saveLibraryName(libraryName: String) {
        viewModelScope
            .launch {
                sharedPreferenceStorage.setLibraryIdentifier(libraryName)
            }
    }
}

private fun AccountPreferences.setEnvironment(environment: AppEnvironment) {
    selectedEnvironment = environment
}

private fun AccountPreferences.getEnvironment() = selectedEnvironment

private fun AccountPreferences.setLibraryIdentifier(libraryName: String) {
    selectedLibraryIdentifier = libraryName
}
