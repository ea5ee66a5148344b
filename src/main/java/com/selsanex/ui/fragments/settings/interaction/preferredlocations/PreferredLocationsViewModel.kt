package com.selsanex.ui.fragments.settings.interaction.preferredlocations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.api.LibraryManager
import app.library.Result as ApiResult
import c6.BranchAction
import com.selsanex.core.datamodels.BranchData
import com.selsanex.durhamcounty.R
import com.selsanex.ui.viewhelpers.bindingadapters.ClickAction
import app.library2.ErrorMessageKey
import app.library2.LocalizableError
import app.library2.LocationStrings
import library.LibraryManagerImpl
import app.messages.DialogMessage
import app.library2.CommonStrings
import app.library2.SettingsStrings
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.search.StringProvider
import app.search.StringResolver as StringsDataSource
import app.prefs.AccountPreferences as SharedPreferenceStorage
import app.library4.AppConfig as LibraryInformationProvider
import app.library4.BranchListProviderImpl as LibraryInformationProviderImpl
import app.library4.ShimmerState as LoadState

//View model to fetch data for the fragment/View
@HiltViewModel
class PreferredLocationsViewModel @Inject constructor(
    stringProvider: StringProvider,
    locationRepository: LibraryManagerImpl,
    val sharedPreferenceStorage: SharedPreferenceStorage,
    dismissMessageProvider: DismissMessageProviderImpl,
    branchListProvider: LibraryInformationProviderImpl
) : ViewModel(), StringsDataSource by stringProvider,
    DismissMessageProvider by dismissMessageProvider,
    ClickAction {

    /**
     * Exposed as the interface type so callers depend only on the LibraryManager contract.
     */
    val locationRepository: LibraryManager = locationRepository

    val branchListProvider: LibraryInformationProvider = branchListProvider

    // List of all branches
    var branches = listOf<BranchData>()

    // Loading state of the saved branches
    val uiState = MutableLiveData<LoadState<List<BranchData>>>(LoadState.Idle)

    /**
     * Copies the success list into an ArrayList for consumers that need that type; other states
     * pass through unchanged.
     */
    val uiStateMapped: LiveData<LoadState<ArrayList<BranchData>>> = uiState.map {
        when (it) {
            is LoadState.Idle -> LoadState.Idle
            is LoadState.EmptyViewState -> LoadState.EmptyViewState
            is LoadState.Content -> {
                LoadState.Content(ArrayList(it.result))
            }
            is LoadState.Error -> it
        }
    }

    // LiveData for saved branches
    val selectedBranches = MutableLiveData<List<BranchData>>()
    val selectedBranchesSource = selectedBranches

    // LiveData for the branches that are not saved
    val filteredBranches = MutableLiveData<List<BranchData>>()
    val filteredBranchesSource = filteredBranches

    // LiveData for error messages
    val errorMessage = MutableLiveData<String>()
    val errorMessageSource = errorMessage

    //Lazy variables for UI mapping to show correct values in UI: the screen's title
    val lazyLocationNames = lazy { getString(LocationStrings.PREFERRED_LOCATIONS.key) }
    val lazyBranchNames = lazy { selectedBranchesSource.value?.map { it.name.orEmpty() } }
    //The library's branding, which colours the add button
    val lazyAddressText = lazy { branchListProvider.getCachedInfo()?.branding }
    /**
     * Each line shows a bullet, the part of the name before the first comma, and the part of the
     * address before the first comma; a null name or address prints as "null".
     */
    val selectedBranchesInfo: LiveData<String?> = selectedBranchesSource.map {
        it?.joinToString("\n") { info ->
            "\u2022 ${info.name?.split(",")?.get(0)} ${info.address?.split(",")?.get(0)}"
        }
    }
    // The add button shows while there are branches left to add
    val canAddBranch: LiveData<Boolean> = filteredBranchesSource.map { it.isNotEmpty() }

    // Title of the add and edit dialog
    @JvmField
    val title: LiveData<String> = MutableLiveData(getString(LocationStrings.CHOOSE_LOCATION.key))

    // A dialog with the given text, confirm and cancel
    private fun DialogInfo(text: String) = DialogMessage(null, text, getString(CommonStrings.CONFIRM.key), getString(SettingsStrings.CANCEL.key))

    // Dialog shown before a saved location is removed
    val lazyErrorMessage = lazy { DialogInfo(getString(LocationStrings.REMOVE_LOCATION.key)) }

    // Dialog shown when only one saved location is left
    val lazyNoLocation = lazy { DialogInfo(getString(LocationStrings.NO_LOCATION_FOUND.key)) }

    // Hold the current branch being edited
    var editingBranch: BranchData? = null

    // Saved branch codes from preferences
    var savedCodes = sharedPreferenceStorage.getPreferredLocationIdentifiers().orEmpty()

    // For Blocking click
    val isSaving = MutableLiveData(false)
    var isSavingSource = isSaving

    /**
     * Loading starts as soon as the view model is created, so the fragment does not need to
     * trigger the first fetch.
     */
    init {
        perform()
    }

    // Loads all branches and adds the addresses of their locations
    private suspend fun fetchBranchesWithAddresses() {
        // With no library information this becomes an empty list, and both saved and unsaved lists
        // end up empty.
        branches =
            branchListProvider.getCachedInfo()?.branchList.orEmpty()

        // Fetching the locations (Address) using the Location Repo
        val locationResult = locationRepository.getLocations()

        // On a failed location call the branches keep their previous address values, so the list
        // still shows without addresses.
        if(locationResult is ApiResult.Success) {
            //Creating a map of location IDs and their data
            val locationMap = locationResult.value.mapToData().mapNotNull { it.id?.to(it) }.toMap()

            // Adding addresses the existing branch data
            branches.forEach { branch ->
                branch.address = branch.code?.let { code -> locationMap[code]?.address?.locationAddress() }
            }
        }

    }

    // Publishes the saved branches in the order of the saved codes
    private fun refreshSavedBranches() {
        // The order follows the saved codes, not the branch list; codes with no matching branch
        // are dropped silently.
        val filteredBranchesList = savedCodes.mapNotNull { code -> branches.find { it.code == code } }

        //updating the Saved Branches to the LiveData
        selectedBranches.value = filteredBranchesList
        // An empty saved list is published as an error state with the location icon, so the screen
        // shows the no-location message instead of an empty list.
        uiState.value = (if (filteredBranchesList.isNotEmpty()) LoadState.Content(filteredBranchesList) else LoadState.Error(
            getString(LocationStrings.NO_LOCATION_FOUND.key)
                ,R.drawable.ic_location_icon))
    }

    // Publishes the branches that are not saved yet
    private fun refreshFilteredBranches() {
        // Branches whose code is null are kept here unless a saved code is also null.
        filteredBranches.value = branches.filter { !savedCodes.contains(it.code) }
    }


    override fun perform() {
        // Loading is published before the coroutine starts so the UI shows progress while the
        // branches are fetched.
        uiState.value = LoadState.EmptyViewState
        viewModelScope.launch {
            fetchBranchesWithAddresses()
            // Saved branches must be refreshed after the fetch, since both refreshes read the
            // branch list it replaces.
            refreshSavedBranches()
            refreshFilteredBranches()
        }
    }

    /**
     * A branch without a code, or an action that changes nothing, produces the unknown-error
     * message and leaves storage untouched.
     */
    fun applyBranchAction(action: BranchAction, branch : BranchData) {
        val branchCode = branch.code

        // Updating the saved codes with action taken by the user
        val updatedCodes = if (branchCode != null) {
            // Codes are re-read from preferences rather than taken from savedCodes, so the edit
            // starts from what is stored.
            val codes = sharedPreferenceStorage.getPreferredLocationIdentifiers().orEmpty().toMutableList()
            val success = when (action) {
                BranchAction.ADD ->
                    codes.add(branchCode)
                BranchAction.EDIT -> {
                    // Edit replaces the code of editingBranch in place, keeping its position; if
                    // editingBranch was never set or is no longer saved, nothing is changed.
                    val index = codes.indexOfFirst { it == editingBranch?.code }
                    if (index >= 0) {
                        codes[index] = branchCode
                        true
                    } else {
                        false
                    }
                }
                // Delete fails when the code is not present; only the first matching entry is
                // removed.
                BranchAction.DELETE ->
                    codes.remove(branchCode)
            }
            if (success) codes else null
        } else {
            null
        }
        if (updatedCodes == null) {
            errorMessage.value = LocalizableError(ErrorMessageKey.UNKNOWN_ERROR.key).localizeDescription(this)
        } else {
            // Set before the save starts so further clicks are blocked while the write runs.
            isSaving.value = true
            // Save the new codes and refresh to show in the UI
            viewModelScope.launch {
                // The gateway keeps the account's preferred locations; a refused update leaves both
                // it and the stored codes as they were.
                val result = locationRepository.updatePreferredLocations(updatedCodes)
                if (result is ApiResult.Error) {
                    errorMessage.value = result.value.localizeDescription(this@PreferredLocationsViewModel)
                } else {
                sharedPreferenceStorage.setPreferredLocationIdentifiers(updatedCodes)
                // Updated only after the write, so the in-memory list follows what was stored; the
                // unsaved list is refreshed too, so a branch just added cannot be added again.
                savedCodes = updatedCodes.toList()
                refreshSavedBranches()
                refreshFilteredBranches()
                }
                isSaving.value = false
            }
        }
    }
}

private fun SharedPreferenceStorage.getPreferredLocationIdentifiers() = preferredLocationIdentifiers

private fun SharedPreferenceStorage.setPreferredLocationIdentifiers(codes: List<String>) {
    preferredLocationIdentifiers = codes
}
