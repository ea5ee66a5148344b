/*
 * Full-screen dialog that shows location filter checkboxes and hands the applied filter back to
 * the activity-scoped LocationsViewModel. On view creation it builds the adapter, binds the list,
 * observes the filter view model's state, and only then gives that view model the locations filter
 * factory and current parameters to compute results. Taps arrive through onSelected, which records
 * the tapped row and applies a toggle; each LoadedState rebuilds the rows in submitFilters, and
 * the item animator's callback refocuses the recorded row. CompletedState and InitialState both
 * dismiss the dialog, and ErrorState shows a message dialog.
 */
package app.locations.filterui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.animators.SettleItemAnimator as AutoRecoveryItemAnimator
import app.databinding.ListBindingBase as FragmentFilterBinding
import androidx.core.content.ContextCompat
import app.ui.focusItemAt
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel
import com.selsanex.ui.fragments.mainfragments.locations.filters.LocationsFilterViewModel
import androidx.fragment.app.DialogFragment
import app.filters.CheckBoxFilter
import app.filters.SectionDividerItem
import app.filters.SectionHeader
import app.library.LocationFilterSelectionInput
import app.library2.LocationStrings
import app.ui.showMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import app.ui.setUpFragment

@AndroidEntryPoint(DialogFragment::class)
class LocationsFilterFragment : Hilt_LocationsFilterFragment(), FilterListAdapter.SelectionListener {
  /**
   * Fragment-scoped; its state LiveData drives everything this screen shows.
   */
  private val filterViewModelLazy: LocationsFilterViewModel by viewModels()
  private lateinit var binding: FragmentFilterBinding
  /**
   * Last tapped row, set in onSelected and consumed by the item animator callback.
   */
  private var pendingSelection: FilterListAdapter.Selection? = null
  private lateinit var listAdapter: FilterListAdapter
  private var savedPositions = mutableMapOf<String, Int>()

  /**
   * Activity-scoped, so it is shared with the locations screen and outlives this dialog.
   */
  private val locationsViewModelLazy: LocationsViewModel by activityViewModels()

  fun getFilterViewModel(): LocationsFilterViewModel = filterViewModelLazy

  override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {

    // Null when the fragment has no context; the adapter then gets a null unchecked tint.
    val darkGrayColor = context?.let {
      ContextCompat.getColor(it, R.color.colorGenericDarkGrey)
    }
    // The highlight color is read once from brandColor's current value, so later brand color
    // changes do not reach rows built with this adapter.
    listAdapter = FilterListAdapter(
        stringsDataSource = filterViewModelLazy,
        subtitle = filterViewModelLazy.title,
        highlightColor = filterViewModelLazy.brandColor.value,
        defaultColor = darkGrayColor,
        listener = this,
    )
    val filterBinding: FragmentFilterBinding = FragmentFilterBinding
        .inflate(inflater, container, false)
        .apply {
            // Lets the binding observe the LiveData in listModel only while the view exists.
            setLifecycleOwner(viewLifecycleOwner)
            listModel = filterViewModelLazy
            recyclerView.adapter = listAdapter
            // Once the animations end, bring the last selected item back into view.
            recyclerView.itemAnimator = AutoRecoveryItemAnimator(){
                // The open-now row is looked up under its fixed id "ITEM_OPEN_NOW" and facility
                // rows under their type id, the same keys submitFilters stores.
                pendingSelection?.let {

                    val itemId: Int? =  when(it) {
                        FilterListAdapter.Selection.OpenNowSelection -> listAdapter.itemPositions["ITEM_OPEN_NOW"]
                        is FilterListAdapter.Selection.Filter -> listAdapter.itemPositions[it.typeId]
                    }
                    // If no position was stored for the row, nothing is focused.
                    itemId?.let {  position ->
                        focusItemAt(position, binding.recyclerView )
                    }

                }
                // Cleared after every animation run, so a later animation with no new tap does not
                // refocus the old row.
                pendingSelection = null
            }
        }

    binding = filterBinding
    filterViewModelLazy.state.observe(
        viewLifecycleOwner
    ) {
        // ErrorState passes ClearFilterAction to the dialog; when that runs, state becomes
        // InitialState and this observer dismisses.
        when (it) {
            is UiState.ErrorState -> context?.showMessageDialog(it.message, ClearFilterAction(this))
            is UiState.CompletedState -> {
                // The applied filter goes back to the locations screen, which shows its result.
                locationsViewModelLazy.showLocations(it.model.filteredLocations)
                // Stored in the shared filterParams so the next opening of this dialog starts from
                // these selections through the updateResults call below.
                locationsViewModelLazy.filterParams.value = it.model.selectionInput
                dismiss()
            }
            is UiState.InitialState -> dismiss()
            is UiState.LoadedState -> submitFilters(it.model.selectionInput)
        }
    }

    // Set before updateResults is asked for results, and after the observer above is attached so
    // the resulting state gets rendered.
    filterViewModelLazy.filterFactory = locationsViewModelLazy.locationFilter

    filterViewModelLazy.updateResults(locationsViewModelLazy.filterParams.value)

    setUpFragment(this)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    savedPositions.clear()
  }

  override fun onSelected(selection: FilterListAdapter.Selection) {
    // Recorded before the toggle so the item animator can find the tapped row once the list
    // changes.
    pendingSelection = selection
    when (selection) {
      is FilterListAdapter.Selection.Filter -> {
        filterViewModelLazy.run {
          updateSelection(FacilityToggle(selection.typeId))
          logEvent(1)

        }
      }
      FilterListAdapter.Selection.OpenNowSelection -> {
        filterViewModelLazy.run {
          updateSelection(OpenNowToggle)
          logEvent(1)
        }
      }
    }
  }

  /**
   * The rows of the filter: "open now" first, then the facilities under their header (with the
   * number of selected ones); each row's position is kept under its id to refocus it after a tap.
   */
  private fun submitFilters(selection: LocationFilterSelectionInput) {
    // These keys become each row's sectionId, which SelectionEventHandler maps back to a filter
    // kind.
    val openNow = LocationFilterKind.OPEN_NOW.getKey()
    val facilities = LocationFilterKind.FACILITIES.getKey()
    val items = mutableListOf<Any>(
        CheckBoxFilter(openNow, "ITEM_OPEN_NOW", filterViewModelLazy.getString(LocationStrings.FILTER_ITEM_OPEN_NOW.key),
            isChecked = selection.hasOpenNowSelected, checkedTint = listAdapter.highlightColor, uncheckedTint = listAdapter.defaultColor)
    )
    // Without facilities only the open-now row is shown, with no divider or header; the header
    // count is the number of selected facilities, e.g. 2 of 5 checked gives 2.
    if (selection.facilities.isNotEmpty()) {
      items.add(SectionDividerItem)
      items.add(SectionHeader(facilities, filterViewModelLazy.getString(LocationStrings.FILTER_CATEGORY_FACILITIES.key),
          selection.facilities.count { it.isSelected }))
      items.addAll(selection.facilities.map {
        CheckBoxFilter(facilities, it.typeId, it.name, isChecked = it.isSelected,
            checkedTint = listAdapter.highlightColor, uncheckedTint = listAdapter.defaultColor)
      })
    }
    listAdapter.submitList(items)
    // Positions are indexes in this list, counting divider and header rows: with facilities the
    // open-now row is 0, the divider 1, the header 2 and the first facility 3.
    items.forEachIndexed { index, item -> (item as? CheckBoxFilter)?.let { listAdapter.itemPositions[it.itemId] = index } }
  }

  companion object{

      const val DEFAULT_INDEX = 0
  }

}
