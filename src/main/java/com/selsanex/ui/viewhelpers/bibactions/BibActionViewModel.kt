package com.selsanex.ui.viewhelpers.bibactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.library.BibShelfInfo
import app.library.Result
import app.library2.BibliographicStrings
import app.library2.SearchStrings
import app.network.bib.BibManagerImpl
import app.search.StringResolver
import app.text.StringFormatter
import com.selsanex.core.datamodels.SearchBibData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The actions offered on one title of the search results. The title goes on the patron's For later
 * or Completed shelf, moves between them, or comes off again; holds are placed on the title's web
 * page, the gateway having no hold call.
 */
@HiltViewModel
class BibActionViewModel @Inject constructor(
    @JvmField val stringProvider: StringResolver,
    private val bibManager: BibManagerImpl
) : ViewModel(), StringResolver by stringProvider {

    /**
     * The formats read the title only when a status emits, so this should be set before they are
     * observed.
     */
    @JvmField var searchData: SearchBibData? = null

    /** The title's id on the shelves (its metadata id). */
    var metadataId: String? = null

    /** The shelf the title is on and its item id there, as [loadShelf] found them or a change left them. */
    private var shelf: String? = null
    /**
     * Null until a shelf is found, and again after a removal. While it is null, a toggle adds
     * rather than edits.
     */
    private var shelfItemId: String? = null

    @JvmField val forLaterStatus = MutableLiveData(false)
    @JvmField val completedStatus = MutableLiveData(false)
    /**
     * The text swaps with the status. Saved gives the remove wording, unsaved the save wording.
     */
    @JvmField val forLaterFormat: LiveData<String> = forLaterStatus.map { saved ->
        titled(if (saved) BibliographicStrings.REMOVE_FROM_FOR_LATER_ACCESSIBILITY_KEY else BibliographicStrings.SAVE_FOR_LATER_ACCESSIBILITY_KEY)
    }
    @JvmField val completedFormat: LiveData<String> = completedStatus.map { saved ->
        titled(if (saved) BibliographicStrings.REMOVE_FROM_COMPLETED_ACCESSIBILITY_KEY else BibliographicStrings.SAVE_TO_COMPLETED_ACCESSIBILITY_KEY)
    }
    @JvmField val mainActionDescription: LiveData<String> = MutableLiveData(getString(BibliographicStrings.BIB_ABOUT_THIS_TITLE.key))
    @JvmField val availableActionText: LiveData<String> = MutableLiveData(getString(SearchStrings.AVAILABILITY_LOCATION.key))
    @JvmField val availableActionDescription: LiveData<String> = MutableLiveData(getString(SearchStrings.AVAILABILITY_LOCATION_ACCESSIBILITY_TEXT.key))
    @JvmField val holdActionText: LiveData<String> = MutableLiveData(getString(BibliographicStrings.PLACE_HOLD.key))
    /**
     * The same LiveData as holdActionText, so the spoken description is always the visible text.
     */
    @JvmField val holdActionDescription: LiveData<String> = holdActionText

    /** True while a shelf call runs or a shelf change waits for the load. */
    val busy = MutableLiveData(false)

    /** The running [loadShelf], which a shelf change waits for, and the shelf change that waits or runs. */
    private var shelfLoad: Job? = null
    private var shelfChange: Job? = null

    /** The outcome of the last shelf change, to be shown to the patron. */
    val message = MutableLiveData<String>()

    fun getText(key: String): String = getString(key)

    private fun titled(key: BibliographicStrings) =
        StringFormatter.format(this, key.key, mapOf("title" to searchData?.title.orEmpty()))

    /** Finds the shelf the title is on, from the patron's shelf transactions; shelf changes wait for it. */
    fun loadShelf() {
        // With no id nothing loads, and busy is left as it was.
        val bibId = metadataId ?: return
        busy.value = true
        shelfLoad = viewModelScope.launch {
            val result = bibManager.getShelfTransactions(bibId)
            // Stays true while a shelf change waits on this load. That change clears busy when it
            // finishes.
            busy.value = shelfChange?.isActive == true
            // A failed call, or a title on no shelf, leaves the shelf state as it was, and the
            // next toggle adds.
            val item = (result as? Result.Success)?.value?.entities?.shelves?.values
                ?.flatMap { it.values }?.firstOrNull { it.metadataId == bibId } ?: return@launch
            shelf = item.shelf
            // A null id leaves shelfItemId null, so toggles add instead of editing or removing.
            shelfItemId = item.id?.toString()
            forLaterStatus.value = shelf == FOR_LATER
            completedStatus.value = shelf == COMPLETED
        }
    }

    fun toggleForLater() = toggleShelf(FOR_LATER)

    fun toggleCompleted() = toggleShelf(COMPLETED)

    /**
     * Takes the title off [target] when it is there; moves it there from the other shelf; else puts
     * it on [target]. A tap during the shelf load waits for it; one during a change is dropped.
     */
    private fun toggleShelf(target: String) {
        val bibId = metadataId ?: return
        // A tap while a change is active is dropped, so only one change runs at a time.
        if (shelfChange?.isActive == true) return
        busy.value = true
        shelfChange = viewModelScope.launch {
            // Waits so the branch below sees the shelf the load found. A null or finished load
            // returns at once.
            shelfLoad?.join()
            val onShelf = shelf
            val itemId = shelfItemId
            val result = when {
                // Example: the title is on for_later. toggleForLater removes it, and
                // toggleCompleted moves it from for_later to completed.
                onShelf == target && itemId != null -> bibManager.removeFromShelf(target, itemId, bibId)
                onShelf != null && itemId != null -> bibManager.editShelfItem(onShelf, itemId, target, null)
                else -> bibManager.addToShelf(bibId, target)
            }
            // Cleared before the result is read, whatever the outcome.
            busy.value = false
            when (result) {
                is Result.Success -> {
                    val removed = onShelf == target
                    shelf = if (removed) null else target
                    // Keeps the old item id when the response carries none.
                    shelfItemId = if (removed) null else result.value.itemId() ?: itemId
                    forLaterStatus.value = shelf == FOR_LATER
                    completedStatus.value = shelf == COMPLETED
                    message.value = getString(
                        when {
                            // A move is not a removal, so it shows the add message too.
                            !removed -> BibliographicStrings.ADD_SHELF_SUCCESSFUL
                            target == FOR_LATER -> BibliographicStrings.REMOVE_FOR_LATER_SHELF
                            else -> BibliographicStrings.REMOVE_COMPLETED_SHELF
                        }.key
                    )
                }
                is Result.Error -> message.value = getString(BibliographicStrings.UPDATE_SHELF_FAILED.key)
                else -> {}
            }
        }
    }

    /**
     * Only the first item of the response is taken.
     */
    private fun BibShelfInfo.itemId() = shelves?.items?.firstOrNull()?.toString()

    companion object {
        /** Shelf names the gateway knows. */
        const val FOR_LATER = "for_later"
        const val COMPLETED = "completed"
    }
}
