/*
 * Supplies the avatar for the signed-in card. loadAvatarStyle looks the card up in storage on
 * viewModelScope. It then publishes either the card's avatar URL or its color and name, plus an
 * accessibility label, through LiveData that subclass screens observe.
 */
package com.selsanex.ui.fragments.shared

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import storage.CardsStorage
import storage.CardsStorageImpl
import app.library2.SettingsStrings
import app.location3.AppHelpers
import app.prefs.AccountPreferences
import app.search.StringProvider
import app.search.StringResolver
import app.text.StringFormatter
import com.selsanex.database.entities.LibraryCard
import kotlinx.coroutines.launch

open class BaseViewModel(
    cardsStorage: CardsStorageImpl,
    stringResolver: StringProvider,
    private val sharedPreferenceStorage: AccountPreferences
) : ViewModel() {

    private val cardsStorage: CardsStorage = cardsStorage
    private val stringResolver: StringResolver = stringResolver

    private val mutableAvatarColor = MutableLiveData<String>()
    val avatarColor = mutableAvatarColor
    private val mutableName = MutableLiveData<String>()
    val name = mutableName
    private val mutableAvatarUrl = MutableLiveData<String>()
    val avatarUrl = mutableAvatarUrl
    private val mutableAccessibilityText = MutableLiveData<String>()
    val accessibilityText = mutableAccessibilityText

    fun loadAvatarStyle() {
        viewModelScope.launch {
            // A missing barcode is still looked up, and every later read uses safe calls, so a
            // null card falls through to the defaults.
            val libraryCard: LibraryCard? = cardsStorage.getCard(sharedPreferenceStorage.accountBarcode ?: "")
            if (AppHelpers.isNonBlank(libraryCard?.avatarUrl)) {
                // Only the URL is published in this branch; color and name keep whatever values
                // they held before.
                mutableAvatarUrl.value = libraryCard?.avatarUrl ?: ""
            } else {
                mutableAvatarColor.value = libraryCard?.assignedColor ?: "#666666"
                mutableName.value = libraryCard?.fullName?.let { AppHelpers.upperCaseFirstChar(it) }
                // Writes the card's name and color back to preferences, and sets them to null when
                // no card was found.
                sharedPreferenceStorage.userDisplayName = libraryCard?.fullName
                sharedPreferenceStorage.assignedColor = libraryCard?.assignedColor
            }
            // Built in both branches: the signed-in text with the card's name (or an empty name)
            // filled in for the name key, followed directly by the change-account text.
            val changeProfileLabel = StringFormatter.format(
                stringResolver,
                SettingsStrings.SIGNED_IN_ACCESSIBILITY_TEXT.key,
                mapOf("name" to (libraryCard?.fullName ?: ""))
            ) + stringResolver.getString(SettingsStrings.CHANGE_ACCOUNT_ACCESSIBILITY_TEXT.key)
            mutableAccessibilityText.value = changeProfileLabel
        }
    }
}
