package com.selsanex.ui.fragments.settings.interaction.preferredlocations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import network.api.LibraryManager
import app.library.ApiResult
import c6.BranchAction
import com.selsanex.core.datamodels.BranchData
import com.selsanex.durhamcounty.R
import com.selsanex.ui.viewhelpers.bindingadapters.ClickAction
import com.google.android.play.core.appupdate.d_2
import app.library2.ErrorMessageKey
import app.library2.LocalizableError
import app.library2.LocationStrings
import library.LibraryManagerImpl
import g6.DialogInfo
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.search.StringProvider
import app.search.StringResolver as StringsDataSource
import app.prefs.SharedPreferenceStorage
import pf.f_2
import app.location3.a_2
import w3.LibraryInformationProvider
import w3.LibraryInformationProviderImpl
import w3.LoadState

//View model to fetch data for the fragment/View
class PreferredLocationsViewModel(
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
    val uiStateMapped: LiveData<LoadState<ArrayList<BranchData>>> = d_2.h(uiState) {
        when (it) {
            is LoadState.Idle -> LoadState.Idle
            is LoadState.Loading -> LoadState.Loading
            is LoadState.LoadSuccess -> {
                LoadState.LoadSuccess(ArrayList(it.data))
            }
            is LoadState.LoadError -> LoadState.LoadError(it.errorMessage)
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

    //Lazy variables for UI mapping to show correct values in UI.
    val lazyLocationNames = lazy { selectedBranchesSource.value?.joinToString(", ") { it.name.orEmpty() } }
    val lazyBranchNames = lazy { selectedBranchesSource.value?.map { it.name.orEmpty() } }
    //Address text
    val lazyAddressText = lazy { selectedBranches.value?.joinToString(" ") { it.address.orEmpty() } }
    /**
     * Each line shows a bullet, the part of the name before the first comma, and the part of the
     * address before the first comma; a null name or address prints as "null".
     */
    val selectedBranchesInfo: LiveData<String?> = d_2.h(selectedBranchesSource) {
        it?.joinToString("\n") { info ->
            "\u2022 ${info.name?.split(",")?.get(0)} ${info.address?.split(",")?.get(0)}"
        }
    }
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
            branchListProvider.getLibraryInformation()?.branchList.orEmpty()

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
        selectedBranches.j(filteredBranchesList)
        // An empty saved list is published as an error state with the location icon, so the screen
        // shows the no-location message instead of an empty list.
        uiState.j(if (filteredBranchesList.isNotEmpty()) LoadState.LoadSuccess(filteredBranchesList) else LoadState.LoadError(
            getString(LocationStrings.NO_LOCATION_FOUND.key)
                ,R.drawable.ic_location_icon))
    }

    // Publishes the branches that are not saved yet
    private fun refreshFilteredBranches() {
        // Branches whose code is null are kept here unless a saved code is also null.
        filteredBranches.j(branches.filter { !savedCodes.contains(it.code) })
    }


    override fun perform() {
        // Loading is published before the coroutine starts so the UI shows progress while the
        // branches are fetched.
        uiState.j(LoadState.Loading)
        f_2.c(a_2.m(this)) {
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
            errorMessage.j(LocalizableError(ErrorMessageKey.UNKNOWN_ERROR.key).localizeDescription(this))
        } else {
            // Set before the save starts so further clicks are blocked while the write runs.
            isSaving.j(true)
            // Save the new codes and refresh to show in the UI
            f_2.c(a_2.m(this)) {
                sharedPreferenceStorage.setPreferredLocationIdentifiers(updatedCodes)
                // Updated only after the write, so the in-memory list follows what was stored; the
                // unsaved list is not refreshed here.
                savedCodes = updatedCodes.toList()
                refreshSavedBranches()
            }
        }
    }
}
