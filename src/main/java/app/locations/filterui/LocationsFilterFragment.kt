package app.locations.filterui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.animation.AutoRecoveryItemAnimator
import app.databinding.ListBindingBase as FragmentFilterBinding
import androidx.core.content.ContextCompat
import app.ui.focusItemAt
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel
import com.selsanex.ui.fragments.mainfragments.locations.filters.LocationsFilterViewModel
import com.google.android.play.core.assetpacks.u_2

class LocationsFilterFragment : BaseDialogFragment(), FilterListAdapter.SelectionListener {
  private val filterViewModelLazy: LocationsFilterViewModel by viewModels()
  private lateinit var binding: FragmentFilterBinding
  /**
   * The last tapped selection, kept until the item animator finishes so the list can scroll back
   * to it.
   */
  private var pendingSelection: FilterListAdapter.Selection? = null
  private lateinit var listAdapter: FilterListAdapter
  /**
   * Cleared when the view is destroyed, so positions never outlive the view.
   */
  private var savedPositions = mutableMapOf<String, Int>()

  private val locationsViewModelLazy: LocationsViewModel by activityViewModels()

  fun getFilterViewModel(): LocationsFilterViewModel = filterViewModelLazy

  override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {

    val darkGrayColor = context?.let {
      ContextCompat.getColor(it, R.color.colorGenericDarkGrey)
    }
    // The adapter is built before the binding so the binding can attach it to the recycler view.
    listAdapter = FilterListAdapter(
        stringsDataSource = filterViewModelLazy,
        subtitle = filterViewModelLazy.title,
        highlightColor = filterViewModelLazy.highlightColor,
        defaultColor = darkGrayColor,
        listener = this,
    )
    val filterBinding: FragmentFilterBinding = FragmentFilterBinding
        .inflate(inflater, container, false)
        .apply {
            setLifecycleOwner(viewLifecycleOwner)
            dataModel = filterViewModelLazy
            recyclerView.adapter = listAdapter
            // Once the animations end, bring the last selected item back into view.
            recyclerView.itemAnimator = AutoRecoveryItemAnimator(){
                pendingSelection?.let {

                    val itemId: Int? =  when(it) {
                        // Open-now is stored under a fixed id, while facilities are stored under
                        // their typeId.
                        FilterListAdapter.Selection.OpenNowSelection -> listAdapter.itemPositions["ITEM_OPEN_NOW"]
                        is FilterListAdapter.Selection.Filter -> listAdapter.itemPositions[it.typeId]
                    }
                    itemId?.let {  position ->
                        focusItemAt(position, binding.recyclerView )
                    }

                }
                pendingSelection = null
            }
        }

    binding = filterBinding
    filterViewModelLazy.state.observe(
        viewLifecycleOwner
    ) {
        when (it) {
            is UiState.Error -> {}
            is UiState.Completed -> {}
            is UiState.InitialState -> {}
            is UiState.Loaded -> {}
        }
    }

    // The filter factory must be set before updateResults, which uses the current filter params.
    filterViewModelLazy.filterFactory = locationsViewModelLazy.locationFilter

    filterViewModelLazy.updateResults(locationsViewModelLazy.filterParams.d())

    u_2.h(this)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    savedPositions.clear()
  }

  /**
   * Records the selection before the state update, so the animation that follows can refocus it.
   */
  override fun onSelected(selection: FilterListAdapter.Selection) {
    pendingSelection = selection
    when (selection) {
      is FilterListAdapter.Selection.Filter -> {
        filterViewModelLazy.run {
          // Toggles this facility in the current selection input, turning it off if already on.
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

  companion object{

      const val DEFAULT_INDEX = 0
  }

}
