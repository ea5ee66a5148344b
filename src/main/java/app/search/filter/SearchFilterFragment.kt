/*
 * Shows the search filters as a full-screen dialog list and re-runs the search each time a filter
 * is toggled. Every UI state emitted by the filter view model rebuilds the list: each visible
 * group becomes a header, then its items if the group is expanded, then a divider. Clicks come
 * back through onItemClick. A header click flips the group's expansion and re-emits the current
 * state. A filter click toggles the filter and fetches new results, and a failed fetch undoes the
 * toggle. The clicked item is kept in pendingClick until the item animator reports the list has
 * settled in the Ready state, and then it is scrolled back into view using the positions that
 * rebuildItems recorded.
 */
package app.search.filter

import app.text.getFormattedString as formatString
import app.errors.formatError as toErrorMessage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.library.Result as ApiResult
import app.library.FilterCategory
import app.library.FilterGroup.FlatFilterGroup
import app.library.FilterGroup.NestedFilterGroup
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel
import com.selsanex.ui.fragments.mainfragments.search.filters.SearchFilterViewModel
import app.search.formatNumber
import app.ui.setUpFragment
import app.library2.LocalizableError as ErrorResponse
import app.library2.ErrorMessageKey as ErrorStrings
import app.library2.FilterStringKey as FilterStrings
import app.filters.CheckBoxFilter
import app.filters.ExpandableSectionHeader
import app.filters.SectionDividerItem
import app.filters.SubsectionHeader
import kotlinx.coroutines.launch
import app.databinding.ListBindingBase as FragmentFilterBinding
import app.feature.PlayCoreLogger
import app.filters.FilterClickModel
import app.filteritems.FilterLinkItem
import app.ui.BibFormatIconMapper
import app.ui.RecyclerViewTouchInterceptor
import app.ui.focusItemAt
import app.animators.SettleItemAnimator as AnimationHelper
import androidx.fragment.app.DialogFragment
import app.ui.showMessageDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements the adapter's click listener, so both header and filter clicks from the list arrive
 * in onItemClick.
 */
@AndroidEntryPoint(DialogFragment::class) class SearchFilterFragment : Hilt_SearchFilterFragment(), FilterListAdapter.OnItemClickListener {

    companion object {
        const val START_INDEX = 0
    }

    /**
     * This view model is scoped to the activity, so the search screen sees the same instance and
     * its current results; the filter view model below belongs to this dialog alone.
     */
    private val searchViewModel: SearchViewModel by viewModels({ requireActivity() })
    /**
     * Not private because ShowFiltersAction reads it.
     */
    val filterViewModel: SearchFilterViewModel by viewModels()

    private lateinit var binding: FragmentFilterBinding
    private lateinit var filterAdapter: FilterListAdapter
    /**
     * Set by every click and cleared only after the animator callback runs in the Ready state, so
     * a click made during Loading is kept until the list next settles.
     */
    private var pendingClick: FilterListAdapter.FilterListItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = context
        // This is null when the fragment has no context, and the adapter then receives null.
        val rootColorInt = context?.let {
            ContextCompat.getColor(it, R.color.colorGenericDarkGrey)
        }

        // The adapter is created before any observer is registered, because rebuildItems reads its
        // string source, locale provider and position map; brandColor's value is read only once,
        // here.
        filterAdapter = FilterListAdapter(
            filterViewModel,
            filterViewModel.configProvider,
            filterViewModel.brandColorHex,
            filterViewModel.brandColor.value,
            rootColorInt,
            this
        )

        binding = FragmentFilterBinding.inflate(
            inflater,
            container,
            false
        )
        // Lets the layout's LiveData bindings follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setListModel(filterViewModel)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = filterAdapter
        // Touches on the list are blocked until the filters are ready
        recyclerView.addOnItemTouchListener(RecyclerViewTouchInterceptor {
            // Loading, Error and Filters states all count as not ready here.
            filterViewModel.uiStateLive.value !is FilterUiState.Ready
        })
        // Once the list has settled, scroll back to the item that was clicked
        recyclerView.itemAnimator = AnimationHelper {
            val state = filterViewModel.uiStateLive.value
            if (state is FilterUiState.Ready) {
                pendingClick?.let { clickedItem ->
                    val key = when (clickedItem) {
                        is FilterListAdapter.FilterListItem.Header -> clickedItem.category.key
                        is FilterListAdapter.FilterListItem.Filter -> clickedItem.id
                    }
                    // The key matches the one stored for that header or checkbox by rebuildItems;
                    // if no position is recorded for it, the list does not scroll.
                    filterAdapter.positionsByKey[key]?.let { pos ->
                        focusItemAt(pos, binding.recyclerView)
                    }
                }
                pendingClick = null
            }
        }
        // Any emission, even the same state emitted again, rebuilds the list; only Loading asks
        // for locked items to be shown by default.
        filterViewModel.uiStateLive.observe(viewLifecycleOwner) { state ->
            rebuildItems(state is FilterUiState.Loading)
        }
        // Failures show their message; a finished sheet hands its results to the search screen and
        // closes.
        filterViewModel.uiStateLive.observe(viewLifecycleOwner) { state ->
            if (state is FilterUiState.Error) {
                // The dialog's action is ShowFiltersAction, which returns the state to Ready.
                context?.showMessageDialog(state.message, ShowFiltersAction(this))
            } else if (state is FilterUiState.Filters) {
                // When results is null the sheet still closes, but nothing is passed to the search
                // screen.
                state.results?.let { searchViewModel.applySearchResults(it, filterViewModel.filterData) }
                dismiss()
            }
        }
        // This runs after both observers are registered, so any state this causes reaches them.
        filterViewModel.updateCurrentSearch(searchViewModel.currentResults.value)
        setUpFragment(this)
        return binding.root
    }

    /**
     * Builds a flat list where each visible group adds a header, its items if expanded, and a
     * divider; for example, with the first of two groups expanded and holding three checkbox
     * filters, the header is at 0, the filters at 1 to 3, the divider at 4, the second header at 5
     * and its divider at 6.
     */
    fun rebuildItems(showLockedByDefault: Boolean) {
        val filterState = filterViewModel.filterData
        val expandedCategories = filterViewModel.expandedCategories
        // When there is no filter data the result is an empty list, which clears the adapter.
        val flatItems = filterState?.visibleGroups?.flatMap { group ->
            val isExpanded = expandedCategories.contains(group.category)
            listOf<Any>(
                ExpandableSectionHeader.ExpandableSectionHeaderFactory.create(
                    filterAdapter.stringsDataSource,
                    group.category.key,
                    group.name,
                    isExpanded,
                    group.totalApplied
                )
            ) +
                    (if (isExpanded) {
                        when (group) {
                            is FlatFilterGroup -> when (group.category) {
                                // In these categories a selected filter becomes a removable chip,
                                // whose action description names the filter, and an unselected one
                                // becomes a link titled with its name and its locale-formatted
                                // count in parentheses.
                                FilterCategory.GENRE,
                                FilterCategory.TOPIC,
                                FilterCategory.CONTENT -> {
                                    group.filters.map {
                                        if (it.isSelected)
                                            FilterClickModel(
                                                category = group.category.key,
                                                itemId = it.id,
                                                title = it.name,
                                                clickActionDesc = filterAdapter.stringsDataSource.formatString(
                                                    FilterStrings.REMOVE_FILTER.key, mapOf("title" to it.name)
                                                )
                                            )
                                        else FilterLinkItem(
                                            category = group.category.key,
                                            itemId = it.id,
                                            title = "${it.name} (${formatNumber(it.count, filterAdapter.localeProvider)})"
                                        )
                                    }
                                        .sortedWith(PreferredFirstComparator())
                                }
                                else -> filterAdapter.createFilterItems(group, showLockedByDefault)
                            }
                            is NestedFilterGroup -> group.subgroups.flatMap { subgroup ->
                                val formatIcon =
                                    if (subgroup.category == FilterCategory.FORMAT) BibFormatIconMapper.formatIconRes(
                                        PlayCoreLogger(subgroup.id, 1).resolveAssetType()
                                    ) else null
                                listOf<Any>(
                                    SubsectionHeader(
                                        subgroup.id,
                                        subgroup.name,
                                        formatIcon ?: R.drawable.ic_other,
                                    )
                                ) + filterAdapter.createFilterItems(subgroup, showLockedByDefault)
                            }
                            else -> emptyList()
                        }
                    } else {
                        emptyList()
                    }) + listOf(SectionDividerItem)
        }.orEmpty()
        // Remember where each header and filter sits so a click can be scrolled back into view
        flatItems.forEachIndexed { index, item ->
            val key = when (item) {
                is ExpandableSectionHeader -> item.id
                is CheckBoxFilter -> item.itemId
                else -> null
            }
            key?.let { filterAdapter.positionsByKey[it] = index }
        }
        filterAdapter.submitList(flatItems)
    }

    /**
     * The click is recorded before anything changes, so the animator can return to it once the
     * rebuilt list settles.
     */
    override fun onItemClick(item: FilterListAdapter.FilterListItem) {
        this.pendingClick = item
        when (item) {
            is FilterListAdapter.FilterListItem.Header -> {
                val model = filterViewModel
                val expandedCategories = model.expandedCategories
                // Each header click flips the group's membership in the shared expanded set, which
                // rebuildItems reads.
                if (expandedCategories.contains(item.category)) {
                    expandedCategories.remove(item.category)
                } else {
                    expandedCategories.add(item.category)
                }
                // Re-emit the current state so the list gets rebuilt
                model.mutableUiState.value = model.mutableUiState.value
            }
            is FilterListAdapter.FilterListItem.Filter -> {
                val model = filterViewModel
                val id = item.id
                val category = item.category
                model.setProgressState(1)
                model.viewModelScope.launch {
                    val filters = model.filterData
                    // If there is no filter data, or the toggle reports failure, an unknown-load
                    // error is shown and no search is made.
                    if (filters == null || !filters.toggleFilter(id, category)) {
                        model.mutableUiState.value = FilterUiState.Error(
                            ErrorResponse(ErrorStrings.UNKNOWN_LOAD_ERROR.key).toErrorMessage(model)
                        )
                        return@launch
                    }
                    // Emitting Loading rebuilds the list with locked items shown and blocks
                    // touches while the fetch runs.
                    model.mutableUiState.value = FilterUiState.Loading
                    // The preferences are built from the filters after the toggle has been
                    // applied.
                    val preferences = SearchFilterPreferences.from(filters)
                    var sort = model.sortOrder
                    // A SORT_BY click makes the clicked id the sort order and stores it on the
                    // model, so later fetches reuse it; clicks in any other category keep the
                    // current sort.
                    if (category == FilterCategory.SORT_BY) {
                        sort = id
                        model.sortOrder = sort
                    }
                    val result = model.fetchSearchResults(preferences, sort)
                    if (result is ApiResult.Success) {
                        // The fetched results replace the current search on the filter model.
                        model.updateCurrentSearch(model.searchResultMapper.mapToSearchResults(result.value))
                        model.setProgressState(2)
                    } else if (result is ApiResult.Error) {
                        // Undo the toggle since the search failed
                        filters.toggleFilter(id, category)
                        // The error message is built only after the toggle has been undone, so the
                        // filters match the results shown before the click.
                        model.mutableUiState.value = FilterUiState.Error(result.value.toErrorMessage(model))
                        model.setProgressState(2)
                    }
                }
            }
        }
    }

    /**
     * The dialog uses the full-screen dialog style instead of the default dialog theme.
     */
    override fun getTheme() = R.style.AppTheme_Dialog_FullScreen
}
