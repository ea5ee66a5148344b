/*
 * Shows search results, a suggestions panel and the search field, all driven by a SearchViewModel
 * shared with the activity. onCreateView inflates the binding and ties it to the view lifecycle;
 * onViewCreated then styles the field, attaches listeners and adapters, runs a search request
 * supplied by navigation at most once per back stack entry, and registers observers on the view
 * model's LiveData. A barcode returned by the scanner screen through the saved state handle is
 * submitted as a query. Public show methods apply given values to the views, and two public flags
 * are set around query changes made in code.
 */
package com.selsanex.ui.fragments.mainfragments.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.durhamcounty.R
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.KeyboardListener
import com.selsanex.ui.viewhelpers.NavigationFlow
import app.search2.navigationDestination
import app.library2.BibliographicStrings
import g6.CardItemDecoration
import i6.BibAvailabilityFragment
import app.navigation.NavigationIcon
import java.lang.ref.WeakReference
import dagger.hilt.android.AndroidEntryPoint
import app.search2.BarcodeScanClick
import androidx.fragment.app.Fragment
import app.search2.BibAvailabilityOpener
import app.search2.SearchFocusListener
import app.search2.SearchFragmentArgs
import app.search2.SearchInputActivateClick
import app.search2.SearchInputState
import app.search2.SearchKeyListener
import app.search2.SearchQueryListener
import app.search2.SearchResultListener
import app.search2.SearchResultsObserver
import app.search2.SearchStateObserver
import app.search2.SearchTabFirstClick
import app.search2.SearchTabSecondClick
import app.search2.SearchTabThirdClick
import app.search2.SearchTextObserver
import q5.SearchAdapter
import q5.SearchSuggestionsAdapter
import app.databinding.SearchBinding
import app.ui.clearStyling
import app.ui.setOnClickAction
import app.location3.navigateOnce
import analytics.RenderEvent
import analytics.ViewName
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.findNavController
import app.library.SearchResults
import app.library.Suggestion
import app.search2.FilterDialogOpener
import android.widget.TextView

@AndroidEntryPoint(Fragment::class) class SearchFragment : Hilt_SearchFragment(), SearchResultListener {

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and is seen by
     * other fragments of that activity.
     */
    val viewModel: SearchViewModel by activityViewModels()

    /**
     * Only reset to false in this file, in onQueryChanged.
     */
    var ignoreQueryChange = false
    /**
     * Raised before query changes made in code: in showQuery, onQueryChanged and the navigation
     * request path; nothing in this file lowers it.
     */
    var skipNextQueryChange = false
    private val args: SearchFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, as
     * do the view getters below that go through it.
     */
    lateinit var binding: SearchBinding
    private lateinit var searchAdapter: SearchAdapter
    private lateinit var searchSuggestionsAdapter: SearchSuggestionsAdapter
    val navArgs get() = args
    val searchView: SearchView get() = binding.mSearchListBinding.searchView
    /**
     * Each getter looks the view up again on every access, and the !! throws a
     * NullPointerException if the inflated layout lacks that id.
     */
    private val searchRecyclerView get() = binding.root.findViewById<RecyclerView>(R.id.searchRecyclerView)!!
    private val searchToolbar get() = binding.root.findViewById<Toolbar>(R.id.searchToolbar)!!
    private val backToFirstPageButton get() = binding.root.findViewById<View>(R.id.backToFirstPageButton)!!
    private val backToPreviousPageButton get() = binding.root.findViewById<View>(R.id.backToPreviousPageButton)!!
    private val moveToNextPageButton get() = binding.root.findViewById<View>(R.id.moveToNextPageButton)!!
    private val barcodeScannerButton get() = binding.root.findViewById<View>(R.id.barcodeScannerButton)!!
    private val inactiveSearchLayout get() = binding.root.findViewById<View>(R.id.inactiveSearchLayout)!!

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = SearchBinding.inflate(layoutInflater, container, false).apply {
            // Using the view lifecycle makes the binding's LiveData expressions stop updating when
            // the view is destroyed, even though the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SearchFragment.viewModel
            mSearchEmptyBinding.root.contentDescription = this@SearchFragment.viewModel.inputImageDescription
        }
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Clears the shared loading flag so it is not still true when this screen starts again.
        viewModel.loadingLive.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureSearchView()
        val searchView = binding.mSearchListBinding.searchView
        with(searchView) {
            // Keeps the soft keyboard out of fullscreen extract mode, so the results stay visible
            // while typing in landscape.
            imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN
            setOnQueryTextListener(SearchQueryListener(this@SearchFragment))
            setOnQueryTextFocusChangeListener(SearchFocusListener(this@SearchFragment))
            // The close button both empties the suggestions panel and tells the view model to
            // dismiss the search.
            findViewById<View>(R.id.search_close_btn)?.setOnClickListener {
                clearSuggestions()
                viewModel.dismissSearch()
            }
            findViewById<EditText>(R.id.search_src_text)?.setOnKeyListener(SearchKeyListener(searchView))
        }
        searchAdapter = SearchAdapter(this, viewModel)
        searchSuggestionsAdapter = SearchSuggestionsAdapter(this)

        with(searchRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = searchAdapter
            // getDimension returns pixels as a Float and toInt truncates, so for example 12.75
            // becomes 12; start and end margins come from the same resource.
            val bottomMargin = resources.getDimension(R.dimen.search_card_view_bottom_margin).toInt()
            val elevation = resources.getDimension(R.dimen.card_elevation).toInt()
            val startMargin = resources.getDimension(R.dimen.button_border_width).toInt()
            val endMargin = resources.getDimension(R.dimen.button_border_width).toInt()
            addItemDecoration(CardItemDecoration(elevation, endMargin, startMargin, bottomMargin))
        }
        with(binding.mSearchFooterBinding.resultsList) {
            layoutManager = LinearLayoutManager(context)
            adapter = searchSuggestionsAdapter
        }
        searchToolbar.setNavigationOnClickListener { viewModel.dismissSearch() }

        backToFirstPageButton.setOnClickAction(SearchTabFirstClick(this))
        backToPreviousPageButton.setOnClickAction(SearchTabSecondClick(this))
        moveToNextPageButton.setOnClickAction(SearchTabThirdClick(this))
        barcodeScannerButton.setOnClickAction(BarcodeScanClick(this))
        inactiveSearchLayout.setOnClickAction(SearchInputActivateClick(this))
        // The filter bar's button opens the filter and sort sheet over the results shown.
        binding.root.findViewById<TextView>(R.id.filterButton)?.apply {
            text = viewModel.filterButtonLabel
            setOnClickAction { FilterDialogOpener(this@SearchFragment)() }
        }

        // The weak references let the activity and search view be collected even though the
        // observer sits on the fragment's own lifecycle.
        lifecycle.addObserver(KeyboardListener(WeakReference(requireActivity()),
            WeakReference(this.searchView)))
        // This block only runs when navigation supplied a request. It has the next query change
        // skipped before the search starts.
        args.request?.let { request ->
            skipNextQueryChange = true
            viewModel.run {
                val title = args.title
                // Set on every view creation with a request, unlike the steps below, so the back
                // icon also returns after recreation.
                dismissActionLive.value = NavigationIcon.BACK
                // The view model is the activity's, shared with the filter sheet. The mark on this
                // navigation's back stack entry makes each navigation's request execute once, so a
                // recreated view does not run the same request again.
                val entry = findNavController().currentBackStackEntry?.savedStateHandle
                // If there is no back stack entry, the check gives true while the set does
                // nothing, so the request runs on every view creation.
                if (entry?.contains("requestRun") != true) {
                    entry?.set("requestRun", true)
                    lastRequest = request
                    requestHandled = false
                    // A title from navigation takes precedence over the request's own query text.
                    queryLive.value = title ?: request.query
                    searchBarState.value = SearchInputState.IdleInputState
                    // Reported only when the request actually runs, with value 1.
                    analytics.report(ViewName.FILTER_SEARCH, RenderEvent.FILTERS_SEARCH_RENDER, 1)
                    executeSearch(request)
                }
            }
        }

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed and only
        // receive values once it is started, so the values set above arrive after registration.
        viewModel.facetsView.observe(viewLifecycleOwner, SearchStateObserver(this, 0))
        viewModel.currentResults.observe(viewLifecycleOwner, SearchResultsObserver(this, 0))
        viewModel.titleLive.observe(viewLifecycleOwner, SearchTextObserver(this, 0))
        viewModel.uiStateView.observe(viewLifecycleOwner, SearchStateObserver(this, 1))
        viewModel.searchBarStateView.observe(viewLifecycleOwner, SearchResultsObserver(this, 1))
        viewModel.queryView.observe(viewLifecycleOwner, SearchTextObserver(this, 1))
        viewModel.loadingView.observe(viewLifecycleOwner, SearchStateObserver(this, 2))
        // An ISBN or barcode accepted by the scanner comes back under "barcode" and is searched.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<String>("barcode").observe(viewLifecycleOwner) { barcode ->
                if (barcode != null) {
                    // Removing the value first keeps a recreated view from searching for the same
                    // barcode again when it re-observes the handle.
                    handle.remove<String>("barcode")
                    viewModel.submitQuery(barcode)
                }
            }
        }
    }

    private fun clearSuggestions() {
        // notifyDataSetChanged redraws the whole list, as the adapter gets no item-level change
        // events here.
        searchSuggestionsAdapter.suggestions = emptyList()
        searchSuggestionsAdapter.notifyDataSetChanged()
        binding.mSearchFooterBinding.root.visibility = View.GONE
    }

    /**
     * Delegates to the companion's goToPage with this fragment.
     */
    fun goToPage(paginationAction: Int) = goToPage(this, paginationAction)

    fun showResults(results: SearchResults?) {
        // Null results show an empty list.
        searchAdapter.items = results?.bibs.orEmpty()
        searchAdapter.notifyDataSetChanged()
    }

    fun showSuggestions(suggestions: List<Suggestion>?) {
        // Null or empty suggestions also hide the panel; a non-empty list leaves its visibility to
        // showSuggestionsPanel.
        if (suggestions.isNullOrEmpty()) return clearSuggestions()
        searchSuggestionsAdapter.suggestions = suggestions
        searchSuggestionsAdapter.notifyDataSetChanged()
    }

    fun showSuggestionsPanel(visible: Boolean?) {
        // A null value counts as hidden.
        binding.mSearchFooterBinding.root.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /** Idle shows the last query as text; input shows the search field, focused when active. */
    fun showSearchBar(state: SearchInputState?) {
        // For example a null state or an inactive Input state leaves the field shown with focus
        // cleared; only IdleInputState shows the inactive layout.
        val idle = state is SearchInputState.IdleInputState
        inactiveSearchLayout.visibility = if (idle) View.VISIBLE else View.GONE
        searchView.visibility = if (idle) View.GONE else View.VISIBLE
        if (state is SearchInputState.Input && state.isActive) searchView.requestFocus() else searchView.clearFocus()
    }

    /** Puts a query into the field without it counting as typing (no suggestions are asked for). */
    fun showQuery(query: String?) {
        // Returning before the flag is set keeps it from being raised when setQuery would not run.
        if (query == null || searchView.query.toString() == query) return
        skipNextQueryChange = true
        searchView.setQuery(query, false)
    }

    override fun onBibAvailabilitySelected(searchBibData: SearchBibData,
                                           bibAvailabilityFormat: BibAvailabilityFormat) {
        // Shown through the child fragment manager, so the sheet belongs to this fragment; its
        // data travels as parcelables under "bibData" and "availabilityData".
        BibAvailabilityFragment().apply {
            arguments = Bundle().apply {
                putParcelable("bibData", searchBibData)
                putParcelable("availabilityData", bibAvailabilityFormat)
            }
            cancelListener = BibAvailabilityOpener(this@SearchFragment)
            dismissListener = null
            isExpanded = false
            resultListener = null
        }.show(childFragmentManager, null)
    }

    override fun onSuggestionSelected(suggestion: String) {
        // The search runs after an 800 ms delay posted on the suggestions footer view.
        binding.mSearchFooterBinding.root.postDelayed({
            viewModel.execute(suggestion, 1)
        }, 800)
    }

    /**
     * The argument is a bib id: the fragment navigates to that title's details under the BIBS flow
     * rather than searching.
     */
    override fun onQueryChanged(searchBibId: String) {
        ignoreQueryChange = false
        skipNextQueryChange = true
        val flow = NavigationFlow.BIBS
        navigateOnce(navigationDestination(BibliographicStrings.BIB_ABOUT_THIS_TITLE.key, flow,
            Arguments(mapOf("bibId" to searchBibId))))
    }

    private fun configureSearchView() {
        with(binding.mSearchListBinding.searchView) {
            // The text color needs a context; without one the function returns here and the close
            // button description and query hint below are skipped.
            clearStyling(this)
            findViewById<EditText>(R.id.search_src_text)?.apply {
                // Without a context the close button and hint are left unconfigured
                val searchContext = this@with.context ?: return
                setTextColor(ContextCompat.getColor(searchContext, R.color.colorGenericGraphite))
            }
            findViewById<View>(R.id.search_close_btn)?.apply {
                contentDescription = viewModel.filterLabels
            }
            queryHint = viewModel.accessibilityLabels
        }
    }

    companion object SearchFragmentStatics {
        /**
         * Clears the visible results, schedules a scroll to the top and asks the view model for
         * the given page.
         */
        fun goToPage(fragment: SearchFragment, paginationAction: Int) {
            with(fragment) {
                searchAdapter.items = emptyList()
                searchAdapter.notifyDataSetChanged()
                val searchBarView = binding.mSearchBarBinding.scrollView
                // Posting runs the scroll after the pending layout pass, and the isAdded check
                // skips it if the fragment was detached in the meantime.
                searchBarView.post {
                    if (fragment.isAdded) {
                        searchBarView.scrollTo(0, 0)
                    }
                }
                viewModel.apply {
                    execute(page = paginationAction)
                }
            }
        }
        const val INITIAL_PAGE = 0
    }
}
