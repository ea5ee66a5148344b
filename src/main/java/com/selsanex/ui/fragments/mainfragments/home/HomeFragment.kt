/*
 * Builds the home tab on an activity-scoped HomeViewModel. onCreateView inflates the bound layout
 * and wires the header, badge, checkout and search clicks to navigation actions. onViewCreated
 * observes the sections, the personalized title and the load state, and registers fragment result
 * listeners. The inner view holders bind each dashboard section, its sub-sections (title rows,
 * on-order button, events, staff lists, links) and their items, reading strings through the shared
 * model. The binding, the section adapter and the view cache exist only between onCreateView and
 * onDestroyView, which drops them.
 */
package com.selsanex.ui.fragments.mainfragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.EventRowBaseAdapter
import app.databinding.HomeBinding2
import app.home.dashboard.CheckoutItemsProvider
import app.home.dashboard.NavigateToBorrowingDueSoon
import app.home.dashboard.NavigateToBorrowingFeeOwed
import app.home.dashboard.NavigateToBorrowingOverdue
import app.home.dashboard.NavigateToBorrowingReady
import app.home.dashboard.NavigateToCheckout
import app.home.dashboard.NavigateToLibraryCard
import app.home.dashboard.NavigateToLibraryMessages
import app.home.dashboard.NavigateToSettings
import app.home.dashboard.ReadStatusListener
import app.home.dashboard.RefreshOnResultListener
import app.home.dashboard.ToSearchViewAction
import app.home.dashboard.ToWebFragmentAction
import app.library.BibData
import app.library.DashboardData
import app.library.DashboardSearchAction
import app.library.DashboardSection
import app.library.EventsData
import app.library.LibrarySection
import app.library.MobileAppCustomLink
import app.library.StaffListData
import app.library2.CommonStrings
import app.library2.EventsKey
import app.library2.HomeStringKey
import app.library4.ShimmerState
import app.location3.navigateOnce
import app.ui.announceForAccessibility
import app.ui.setOnClickAction
import app.ui.setTextWithDescription
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.selsanex.durhamcounty.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.LinearLayoutButton
import com.selsanex.ui.viewhelpers.NavigationFlow
import dagger.hilt.android.AndroidEntryPoint
import dashboard2.BibsAdapter
import dashboard2.DashboardSectionAdapter
import dashboard2.EventAdapter
import dashboard2.HomeLinkAdapter
import dashboard2.SectionAdapter
import dashboard2.StaffListAdapter
import app.home.dashboard.HomeObserver

/**
 * The home tab (home_navigation's start): greeting and header buttons, the account's badges, and
 * the dashboard sections (new titles, on order, events, the "For later" shelf, staff lists, links).
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Shared with the events filter, which hands this model the events of an applied filter.
     */
    val viewModel: HomeViewModel by activityViewModels()

    /**
     * Nullable because onDestroyView clears it; it can be used only while the view exists.
     */
    @JvmField
    var binding: HomeBinding2? = null

    /**
     * Dropped together with the view in onDestroyView, so nothing here keeps rows of a destroyed
     * layout alive.
     */
    @JvmField
    var sectionAdapter: EventRowBaseAdapter<DashboardSection>? = null

    /**
     * The section whose retry is loading; it is redrawn once the new sections arrive.
     */
    @JvmField
    var lastSelectedIndex = -1

    /**
     * Keyed by view id; cleared in onDestroyView so it never returns views from an earlier layout.
     */
    private val viewCache = HashMap<Int, View>()

    /**
     * A hit is cached on its first lookup, while a miss is not cached and is searched again next
     * time; before the view exists the result is null.
     */
    fun findCachedView(id: Int): View? = viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A local non-null binding is set up first and stored in the nullable field only after
        // that.
        val binding: HomeBinding2 = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        this.binding = binding
        binding.sectionsList.layoutManager = LinearLayoutManager(requireContext())
        // Pull-to-refresh reloads with isRefresh set, unlike the model's own first load.
        binding.swipeRefresh.setOnRefreshListener { viewModel.reload(isRefresh = true) }
        binding.overdueButton.setOnClickAction(NavigateToBorrowingOverdue(this))
        binding.dueSoonButton.setOnClickAction(NavigateToBorrowingDueSoon(this))
        binding.readyButton.setOnClickAction(NavigateToBorrowingReady(this))
        binding.feeOwedButton.setOnClickAction(NavigateToBorrowingFeeOwed(this))
        binding.homeHeader.searchButton.setOnClickAction(NavigateToLibraryCard(this))
        binding.homeHeader.shareButton.setOnClickAction(NavigateToLibraryMessages(this))
        binding.homeHeader.moreButton.setOnClickAction(NavigateToSettings(this))
        // requireViewById throws if the layout lacks the id; visibility and label are read once
        // here, not observed, so they hold until the view is recreated.
        binding.root.requireViewById<MaterialButton>(R.id.checkoutButton).apply {
            isVisible = viewModel.isCheckoutAvailable
            text = CheckoutItemsProvider(viewModel)()
            setOnClickAction(NavigateToCheckout(this@HomeFragment))
        }
        binding.root.requireViewById<TextView>(R.id.searchBar).apply {
            hint = viewModel.searchHint
            // Search opened from the bar carries no request, so both search arguments are null.
            setOnClickAction { navigateToSearch(null) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // As in the borrowing tab, the index picks which handler HomeObserver runs for this
        // LiveData.
        viewModel.sections.observe(viewLifecycleOwner, HomeObserver(this, 0))
        viewModel.personalizedTitleLive.observe(viewLifecycleOwner, HomeObserver(this, 1))
        // A load that shows the placeholder is read out (the placeholder itself has no text).
        viewModel.sectionsState.observe(viewLifecycleOwner) { state ->
            if (state is ShimmerState.EmptyViewState) binding?.root?.let { announceForAccessibility(it, viewModel.loadingAccessibilityLabel.orEmpty()) }
        }
        // The fragment-ktx listeners sit on the parent fragment manager; registering again with
        // each new view replaces the earlier listener for the same key.
        setFragmentResultListener("messageReadList", ReadStatusListener(this))
        setFragmentResultListener("personalizedTitle", RefreshOnResultListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the view references are released
        // here.
        binding = null
        sectionAdapter = null
        viewCache.clear()
    }

    /**
     * Opens the page of [flow] in the web view, with [arguments] for its link.
     */
    fun navigateToFlowWithArgs(flow: NavigationFlow, title: String, arguments: Arguments?) {
        // The true argument is passed through to the web view action along with the flow and
        // title.
        navigateOnce(ToWebFragmentAction(arguments, flow, title, true))
    }

    /**
     * Opens search with [action]'s request, or empty search without one.
     */
    fun navigateToSearch(action: DashboardSearchAction?) {
        // A null action gives an empty search with no request and no title.
        navigateOnce(ToSearchViewAction(action?.request, action?.title))
    }

    /**
     * A dashboard section: its title and sub-sections, or its empty state; the events section
     * also offers more events.
     */
    inner class SectionViewHolder(view: View) : HomeViewHolder(view), EventRowBaseAdapter.AdapterBinder<DashboardSection> {
        override fun bindData(data: DashboardSection) {
            findView<TextView>(R.id.titleTextView).apply {
                isVisible = data.title != null
                // The title is hidden when the section has none; the accessibility description
                // comes from the model separately from the shown text.
                setTextWithDescription(data.title?.let { viewModel.getString(it) }, viewModel.getSectionAccessibilityLabel(data))
            }
            // The progress bar is hidden on every bind, so a recycled holder never keeps a spinner
            // from an earlier section.
            findView<ProgressBar>(R.id.loadingEventsLayout).isVisible = false
            findView<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(context)
                // A new adapter and layout manager are created on every bind.
                adapter = DashboardSectionAdapter(data.list, data.type, this@HomeFragment)
            }
            // The empty state applies only when the list is empty and the section has empty-state
            // data; otherwise the layout is hidden and the text is null.
            val emptyState = data.emptyStateData.takeIf { data.list.isEmpty() }
            findView<LinearLayout>(R.id.emptySectionLayout).isVisible = emptyState != null
            findView<TextView>(R.id.textView).text = emptyState?.let {
                // The title and subtitle keys are resolved and joined by a newline, and a missing
                // string becomes empty: with both keys the text is "title\nsubtitle", with only a
                // title it is just "title".
                listOfNotNull(it.title, it.subTitle).joinToString("\n") { key -> viewModel.getString(key).orEmpty() }
            }
            findView<MaterialButton>(R.id.actionButton).apply {
                // The clear-filters button shows only in the events section, although the click
                // action is attached to every section's button.
                isVisible = data.type == LibrarySection.EVENTS
                text = viewModel.getString(HomeStringKey.CLEAR_FILTERS.key)
                setOnClickAction(RetryEventsClickListener(this@SectionViewHolder, this@HomeFragment))
            }
            findView<TextView>(R.id.viewMoreTextView).apply {
                // View more needs both the events section and more events still available.
                isVisible = data.type == LibrarySection.EVENTS && data.hasMore
                text = viewModel.getString(EventsKey.EVENTS_MORE_INFO.key)
                setOnClickAction(EventsMoreClickListener(data, this@HomeFragment))
            }
        }
    }

    /**
     * A row of titles (a format of new titles, or the "For later" shelf); "view all" searches for
     * more of them.
     */
    inner class BibSubSectionViewHolder(view: View) : HomeViewHolder(view), EventRowBaseAdapter.AdapterBinder<DashboardData> {
        override fun bindData(data: DashboardData) {
            // The title resolves to null without a subsection key, which hides the title view.
            val title = data.subsection?.let { viewModel.getString(it) }
            findView<TextView>(R.id.titleTextView).apply {
                isVisible = title != null
                text = title
            }
            // Only BibData items are kept; entries of any other type are dropped from the row.
            horizontalList(BibsAdapter(this@HomeFragment, data.list.filterIsInstance<BibData>()))
            findView<TextView>(R.id.viewMoreTextView).apply {
                // The label and click action are set either way, but the link is visible only when
                // the data carries a search action.
                isVisible = data.searchAction != null
                setTextWithDescription(viewModel.getString(CommonStrings.VIEW_ALL.key), viewModel.getViewAllNewContentLabel(title))
                setOnClickAction(SearchClickListener(this@HomeFragment, data))
            }
        }
    }

    /**
     * The on-order button, searching for the titles on order.
     */
    inner class OnOrderViewHolder(view: View) : HomeViewHolder(view), EventRowBaseAdapter.AdapterBinder<DashboardData> {
        override fun bindData(data: DashboardData) {
            // The first item must be a search action; otherwise bind returns early and a recycled
            // holder keeps the button text and click action of its earlier bind.
            val action = data.list.firstOrNull() as? DashboardSearchAction ?: return
            findView<MaterialButton>(R.id.actionButton).apply {
                text = action.promptTitle
                setOnClickAction(HomeClickListener(this@HomeFragment, action))
            }
        }
    }

    /**
     * The upcoming events, with the filter button showing how many filters are on.
     */
    inner class EventSubSectionViewHolder(view: View) : HomeViewHolder(view), EventRowBaseAdapter.AdapterBinder<DashboardData> {
        override fun bindData(data: DashboardData) {
            // Title and view-more are hidden here because the events section holder shows them.
            findView<TextView>(R.id.titleTextView).isVisible = false
            findView<TextView>(R.id.viewMoreTextView).isVisible = false
            findView<MaterialButton>(R.id.filterButton).apply {
                val label = viewModel.getString(EventsKey.EVENTS_FILTER_BUTTON_LABEL.key).orEmpty()
                // With label L, a count of 2 gives "L (2)", while a count of 0 or null gives plain
                // L.
                text = data.filterCount?.takeIf { it > 0 }?.let { "$label ($it)" } ?: label
                setOnClickAction { ToEventsFilterAction(this@HomeFragment, this@EventSubSectionViewHolder)() }
            }
            findView<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(context)
                // The events are listed vertically, keeping only EventsData items.
                adapter = EventAdapter(this@HomeFragment, data.list.filterIsInstance<EventsData>())
            }
        }
    }

    inner class StaffListSubSectionViewHolder(view: View) : HomeViewHolder(view), EventRowBaseAdapter.AdapterBinder<DashboardData> {
        override fun bindData(data: DashboardData) {
            findView<TextView>(R.id.titleTextView).isVisible = false
            findView<TextView>(R.id.viewMoreTextView).isVisible = false
            // Staff lists scroll horizontally, keeping only StaffListData items.
            horizontalList(StaffListAdapter(this@HomeFragment, data.list.filterIsInstance<StaffListData>()))
        }
    }

    inner class LinkSubSectionViewHolder(view: View) : HomeViewHolder(view), EventRowBaseAdapter.AdapterBinder<DashboardData> {
        override fun bindData(data: DashboardData) {
            findView<TextView>(R.id.titleTextView).isVisible = false
            findView<TextView>(R.id.viewMoreTextView).isVisible = false
            findView<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(context)
                // Links are listed vertically, keeping only MobileAppCustomLink items.
                adapter = HomeLinkAdapter(this@HomeFragment, data.list.filterIsInstance<MobileAppCustomLink>())
            }
        }
    }

    /**
     * A title's jacket; a tap opens the title's page.
     */
    inner class BibViewHolder(view: View) : HomeViewHolder(view), EventRowBaseAdapter.AdapterBinder<BibData> {
        /**
         * Holds the last target so the next bind can cancel it; otherwise a recycled row could
         * receive a late image from its earlier title.
         */
        private var jacket: JacketBitmapTarget? = null

        override fun bindData(data: BibData) {
            itemView.contentDescription = data.briefInfo?.title
            itemView.setOnClickAction(AboutThisTitleClickListener(this@HomeFragment, data))
            // Clearing first cancels the pending or finished load for the previous title before
            // the new one starts.
            jacket?.let { Glide.with(itemView).clear(it) }
            jacket = Glide.with(itemView)
                .asBitmap()
                .load(data.briefInfo?.jacket?.finalUrl)
                .listener(JacketLoadCallback(this))
                .into(JacketBitmapTarget(this))
        }
    }

    /**
     * An event: its date, title, place and whether it is featured or cancelled; a tap opens it.
     */
    inner class EventViewHolder(view: View) : HomeViewHolder(view), EventRowBaseAdapter.AdapterBinder<EventsData> {
        override fun bindData(data: EventsData) {
            findView<TextView>(R.id.eventMonthTextView).text = data.month
            findView<TextView>(R.id.eventDayTextView).text = data.day
            findView<TextView>(R.id.eventTitleTextView).text = data.title
            findView<TextView>(R.id.eventSubTitleTextView).text = data.branchName
            findView<TextView>(R.id.eventFullDateTextView).text = data.eventDuration
            findView<TextView>(R.id.eventTag).apply {
                // A null flag counts as false; the tag shows when either flag is true, and
                // cancelled takes precedence over featured in the text.
                isVisible = data.isFeatured == true || data.isCancelled == true
                text = viewModel.getString(
                    if (data.isCancelled == true) HomeStringKey.CANCELLED_TITLE.key else HomeStringKey.FEATURED_TITLE.key
                )
            }
            // The tap goes on the inner main layout, not on the whole item view.
            findView<View>(R.id.eventMainLayout).setOnClickAction(EventClickListener(this@HomeFragment, data))
        }
    }

    /**
     * A staff list: its image and name; a tap opens the list.
     */
    inner class StaffListViewHolder(view: View) : HomeViewHolder(view), EventRowBaseAdapter.AdapterBinder<StaffListData> {
        /**
         * Same as the jacket target: kept so a rebind can clear the earlier image request.
         */
        private var image: StaffListImageTarget? = null

        override fun bindData(data: StaffListData) {
            findView<TextView>(R.id.titleTextView).text = data.name
            itemView.setOnClickAction(StaffListClickListener(data, this@HomeFragment))
            image?.let { Glide.with(itemView).clear(it) }
            image = Glide.with(itemView).asBitmap().load(data.imageUrl).into(StaffListImageTarget(this))
        }
    }

    /**
     * A custom link of the library; a tap opens it in the browser.
     */
    class LinkViewHolder(view: View) : RecyclerView.ViewHolder(view), EventRowBaseAdapter.AdapterBinder<MobileAppCustomLink> {
        /**
         * Not an inner class, so it cannot reach the fragment or its model; the row's root view
         * must be a LinearLayoutButton or the cast fails.
         */
        override fun bindData(data: MobileAppCustomLink) {
            itemView.requireViewById<TextView>(R.id.titleTextView).text = data.title
            itemView.contentDescription = data.title
            itemView.setOnClickAction(ViewUrlClickListener(data, itemView as LinearLayoutButton))
        }
    }

    /**
     * A dashboard row whose views are looked up once.
     */
    open inner class HomeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * getOrPut treats a stored null as absent, so ids that are not found are looked up again
         * on each call.
         */
        private val views = HashMap<Int, View?>()

        fun findCachedViewById(id: Int): View? = views.getOrPut(id) { itemView.findViewById(id) }

        /**
         * The cast is unchecked, so a wrong type or a missing id shows up only where the result is
         * used.
         */
        fun <T : View> findView(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return findCachedViewById(id) as T
        }

        /**
         * Replaces the list's layout manager with a horizontal one on every call, before setting
         * the adapter.
         */
        fun horizontalList(adapter: RecyclerView.Adapter<*>) {
            findView<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                this.adapter = adapter
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Opens a borrowing page (a badge's flow) in the web view, titled like the badge.
         */
        @JvmStatic
        fun navigateToFlow(fragment: HomeFragment, flow: NavigationFlow) {
            // Overdue, due soon and ready each get their own label; every other flow, fee owed
            // included, falls to the fee-owed label.
            val title = when (flow) {
                NavigationFlow.BORROWING_OVERDUE -> HomeStringKey.OVERDUE_LABEL
                NavigationFlow.BORROWING_DUE_SOON -> HomeStringKey.DUE_SOON_LABEL
                NavigationFlow.BORROWING_READY -> HomeStringKey.READY_LABEL
                else -> HomeStringKey.FEE_OWED_LABEL
            }
            // The string key is passed as the title rather than resolved text, and the flow opens
            // without arguments.
            fragment.navigateToFlowWithArgs(flow, title.key, null)
        }
    }
}
