/*
 * Shows the detail screen for one branch location. On view creation it logs a render event, seeds
 * the fragment-scoped detail view model from the navigation arguments, inflates the data-bound
 * layout and binds both view models to it. When the detail state becomes Content, it either builds
 * a flat RecyclerView list of sections separated by divider items, or skips the list when a custom
 * location URL applies. The activity-scoped LocationsViewModel is shared with other screens. A
 * separate app bar listener fades the header image as the bar collapses.
 */
package com.selsanex.ui.fragments.mainfragments.locations.locationdetail

import analytics.RenderEvent
import analytics.ViewName
import analytics.logView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.util.Locale
import com.selsanex.core.datamodels.LocationData
import com.selsanex.durhamcounty.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel
import com.selsanex.ui.viewhelpers.NavigationFlow
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LocationDetailBindingBase
import app.library.BranchClosure
import app.library.BranchContact
import app.library.BranchDetailSection
import app.library.BranchSection
import app.library.Hours
import app.locationdetail.BranchHeader as Name
import app.library.OpenClosedState
import app.library4.Event
import app.location3.capitalizeFirst
import app.location3.isNonBlank
import app.location3.joinNonBlankStrings as joinForAccessibility
import app.location3.navigateOnce as navigateTo
import app.search.AccountFeature
import app.location2.toDisplayText
import app.filters.SectionDividerItem
import app.library2.BranchStrings
import app.locationdetail.LocationDetailAdapter
import app.locationdetail.LocationDetailAdapter.LocationDetailItem
import app.locationdetail.LocationDetailFragmentArgs
import app.locationdetail.ToWebFragmentAction
import app.ui.openUrl
import app.ui.LocationTimeFormatter.formatStatusTime as buildAvailabilityText
import app.ui.requestAccessibilityFocus
import app.ui.setOnClickAction
import app.library4.ShimmerState as LoadState
import app.locationdetail.AddSubsectionHandler

@AndroidEntryPoint(Fragment::class)
class LocationDetailFragment : Hilt_LocationDetailFragment() {

    /**
     * Scoped to the activity, so its location selection and refresh flags are shared with the
     * other location screens.
     */
    private val locationsViewModel: LocationsViewModel by activityViewModels()
    /**
     * Scoped to this fragment and recreated with it; it holds the loaded location and the detail
     * state this screen observes.
     */
    private val detailViewModel: LocationDetailViewModel by viewModels()

    private val navArgs: LocationDetailFragmentArgs by navArgs()

    /**
     * Both launchers are registered as field initializers because the Activity Result API needs
     * registration before the fragment is started; their result callbacks do nothing.
     */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    /**
     * Each call makes a new adapter, attaches it, and builds one list in a fixed order: plan
     * visit, hours, closures, contact, facilities and features. Only the first section of each
     * type is used. A missing section adds no rows, but the divider after it is still added, so an
     * empty input still yields five dividers.
     */
    private fun buildSectionItems(branchSections: List<BranchSection>) {
        val adapterContext = requireContext()
        val adapter = LocationDetailAdapter(
            locationDetailViewModel = detailViewModel,
            context = adapterContext,
            title = navArgs.locationData?.id,
            navigator = { link: NavigationFlow, titleKey: String, arguments: Arguments? ->
                navigateTo(ToWebFragmentAction(arguments, link, titleKey, true))
            },
            listener = ItemClickCallback { item ->
                when (item) {
                    is LocationDetailAdapter.LocationDetailItem.ContactItems -> {
                        // Rows without a URL, or a fragment no longer attached to a context, make
                        // the tap do nothing.
                        item.url?.also { url -> context?.openUrl(url) }
                    }
                    is LocationDetailAdapter.LocationDetailItem.OtherInformationItems -> {
                        item.url?.also { url -> context?.openUrl(url) }
                    }
                    else -> {}
                }
            }
        )
        binding.mMainContentBinding.recyclerView.adapter = adapter

        val items = mutableListOf<Any>()

        // Plan your visit
        branchSections.find { it.type == BranchDetailSection.NAME }?.also { section ->
            val planVisitTitle = detailViewModel.getString(BranchStrings.BRANCH_PLAN_VISIT.key)
            // NAME sections must carry BranchHeader data, or this cast throws ClassCastException.
            val name = section.sectionData as Name
            val availability = buildAvailabilityText(name.availabilityStatus, adapterContext, detailViewModel)
            // listOfNotNull drops absent parts, and the preference text is only spoken when the
            // branch is preferred, although the item below always keeps both the text and the
            // flag.
            val contentDescription = listOfNotNull(
                planVisitTitle,
                name.name,
                availability.toString(),
                if (name.isPreferred) name.preferenceDisplayText else null,
                name.distanceAccessibilityLabel
            ).joinForAccessibility()
            items.add(
                LocationDetailItem.PlanVisitItems(
                    planVisitTitle,
                    name.name,
                    availability,
                    name.preferenceDisplayText,
                    name.isPreferred,
                    name.distanceDisplayText,
                    name.distanceAccessibilityLabel,
                    contentDescription
                )
            )
        }
        items.add(SectionDividerItem)

        // Hours
        branchSections.find { it.type == BranchDetailSection.HOURS }?.also { section ->
            items.add(LocationDetailItem.Header(section.title))

            // Only the first hour entry with a non-null note becomes an alert row, even if several
            // entries carry notes.
            val alertTitle = detailViewModel.getString(BranchStrings.BRANCH_ALERT.key)
            (section.sectionData as List<Hours>).find { it.hourNote != null }?.hourNote?.let { note ->
                LocationDetailItem.NoteItems(alertTitle, note)
            }?.also { items.add(it) }

            // Today's row gets the partial margin only when a special-hours name is present, and
            // it is placed above the other days whatever its index in the list.
            val todayItem = (section.sectionData as List<Hours>).find { it.isToday }?.let { today ->
                LocationDetailItem.TodayHoursItems(
                    today.title.capitalizeFirst(detailViewModel.locale ?: Locale.getDefault()),
                    today.value,
                    today.specialHourTime?.name,
                    today.specialHourTime?.toDisplayText(detailViewModel.locale ?: Locale.getDefault()),
                    if (today.specialHourTime?.name != null) R.dimen.location_hours_partial_margin else R.dimen.zero
                )
            }
            // Days after a special-hours entry get an extra top margin
            var hasSpecialHours = false
            if (todayItem != null) {
                items.add(todayItem)
                // A special day title on today's row adds a divider after it, and gives every
                // later day row the extra top margin.
                if (todayItem.specialDayTitle != null) {
                    items.add(SectionDividerItem)
                    hasSpecialHours = true
                }
            }

            val hours = section.sectionData as List<Hours>
            // Today and blank-titled days are skipped, but the bottom margin is keyed to the index
            // in the full list. With seven entries where the seventh is today, no remaining row
            // gets the bottom margin.
            items.addAll(hours.mapIndexedNotNull { index, day ->
                if (!day.isToday && day.title.isNonBlank()) {
                    LocationDetailItem.HoursItems(
                        day.title.capitalizeFirst(detailViewModel.locale ?: Locale.getDefault()),
                        day.value,
                        if (hasSpecialHours) R.dimen.location_hours_partial_margin else R.dimen.zero,
                        if (index == hours.size - 1) R.dimen.location_hours_partial_margin else R.dimen.zero
                    )
                } else {
                    null
                }
            })
        }
        items.add(SectionDividerItem)

        // Closures
        branchSections.find { it.type == BranchDetailSection.CLOSURES }?.also { section ->
            items.add(LocationDetailItem.Header(section.title))
            items.addAll((section.sectionData as List<BranchClosure>).map { closure ->
                val statusText = if (closure.status.first == OpenClosedState.CLOSED) {
                    detailViewModel.getString(BranchStrings.BRANCH_CLOSED.key)
                        .capitalizeFirst(detailViewModel.locale ?: Locale.getDefault())
                } else {
                    closure.status.second
                }
                LocationDetailItem.ClosureItems(
                    closure.title.capitalizeFirst(detailViewModel.locale ?: Locale.getDefault()),
                    closure.date,
                    closure.status.first,
                    statusText
                )
            })
        }
        items.add(SectionDividerItem)
        // Records the index that the contact section's first item will take. For example, if 12
        // items were added so far, the value is 12, whether that item is the contact header or
        // only a divider.
        adapter.position = items.size

        // Contact
        branchSections.find { it.type == BranchDetailSection.CONTACT }?.also { section ->
            items.add(LocationDetailItem.Header(section.title))
            // Each contact row keeps its link URL, which the click listener above opens.
            items.addAll((section.sectionData as List<BranchContact>).map { contact ->
                LocationDetailItem.ContactItems(contact.title, contact.value, contact.linkUrl)
            })
        }
        items.add(SectionDividerItem)

        // Facilities
        branchSections.find { it.type == BranchDetailSection.FACILITIES }?.also { section ->
            items.add(LocationDetailItem.Header(section.title))
            items.addAll(LocationDetailAdapter.toOtherInformationItems(section))
        }
        items.add(SectionDividerItem)

        // Features
        branchSections.find { it.type == BranchDetailSection.FEATURES }?.also { section ->
            items.add(LocationDetailItem.Header(section.title))
            items.addAll(LocationDetailAdapter.toOtherInformationItems(section))
        }

        // Submits a new read-only copy, so the mutable builder list is not handed to the adapter.
        adapter.submitList(items.toList())
    }

    /**
     * Checks only the location from the navigation arguments, not one loaded later, and requires
     * the account feature flag as well.
     */
    fun hasCustomLocationUrl(): Boolean {
        return locationsViewModel.isFeatureEnabled(AccountFeature.CUSTOM_LOCATION_URL)
                && navArgs.locationData?.customUrl.isNonBlank()
    }

    private fun hideRootView() {
        // Moves accessibility focus to the root view so that screen readers start from the top of
        // the screen.
        binding.root.requestAccessibilityFocus()
    }

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LocationDetailBindingBase

    /**
     * Last known location, first from the navigation arguments and later from the detail view
     * model once content loads.
     */
    private var location: LocationData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Log Analytics Render Event
        detailViewModel.analyticsReporter.logView(ViewName.LOCATION_DETAIL,
                RenderEvent.LOCATION_DETAIL_RENDER)

        // Set preselected location
        navArgs.locationData?.also {
            location = it
            // A location passed in directly is shown at once, without waiting for a lookup.
            detailViewModel.showLocation(it)
        }

        // An id can be set in addition to the data; both branches run when both arguments are
        // present.
        navArgs.locationId?.also { locationId ->
            detailViewModel.setLocationIdState(locationId)
        }
        // Not attached to the container, because the fragment manager adds the returned view
        // itself.
        binding = LocationDetailBindingBase.inflate(
            layoutInflater,
            container,
            false
        )
        // Lets LiveData expressions in the layout follow the view lifecycle instead of the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.detailViewModel = detailViewModel
        binding.locationsViewModel = locationsViewModel
        // The initial flag comes from the navigation arguments alone, before any content state
        // arrives.
        binding.isLoading = hasCustomLocationUrl()

        location?.also { binding.location = it }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.mCustomUrlBinding.mToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Uses the location currently bound to the layout; nothing happens if none is bound yet.
        binding.mCustomUrlBinding.mActionButton.setOnClickAction {
            binding.location?.also { location ->
                locationsViewModel.goToLocation(
                    location = location,
                    fragment = this
                )
            }

        }
        locationsViewModel.pendingRefreshData.observe(viewLifecycleOwner) { pending ->
            if (pending == false) {
                val hasCustomUrl = hasCustomLocationUrl()
                if (hasCustomUrl) {
                    hideRootView()
                }
                binding.isLoading = hasCustomUrl
            }
        }
        locationsViewModel.singleLocationFlagData.observe(viewLifecycleOwner) { data ->
            data?.also { location ->
                if (navArgs.locationData == null) {
                    binding.location = locationsViewModel.selectedLocationData.value
                }
            }
        }
        detailViewModel.detailStateData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoadState.Content -> {
                    location = detailViewModel.location
                    binding.location = location
                    val hasCustomUrl = hasCustomLocationUrl()
                    // With a custom URL the section list is never built, and only the bound
                    // location and the loading flag change.
                    if (!hasCustomUrl) buildSectionItems(detailViewModel.createBranchSections(location))
                    detailViewModel.analyticsReporter.report(ViewName.LOCATION_DETAIL, RenderEvent.LOCATION_DETAIL_RENDER, 2)
                    binding.isLoading = hasCustomUrl
                    hideRootView()
                    binding.mAppBar.isVisible = true
                    // The app bar and main content are made visible only here, once content has
                    // loaded.
                    binding.mMainContentBinding.root.isVisible = true
                }
                else -> {}
            }
        }
        detailViewModel.sectionsStateReadOnly.observe(viewLifecycleOwner, Event.EventObserver { sections ->
            AddSubsectionHandler(this)(sections)
        })

        // A value of -1 marks the range as not yet read; it is taken from the first offset
        // callback and then kept.
        var scrollRange : Int = -1
        binding.mAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { barLayout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = barLayout.totalScrollRange
            }
            // The offset runs from 0 when expanded down to the negative scroll range when
            // collapsed, so the ratio runs from 0 to -1. With a range of 400 and an offset of
            // -160, the ratio is -0.4 and the alpha is 1 - 1.0 = 0, so the image is fully faded at
            // 40 percent collapse.
            val scrollPercentage = (verticalOffset.toDouble()/scrollRange)

            binding.mHeaderImage.alpha = 1 + (scrollPercentage*2.5).toFloat()
        })
    }

    /**
     * Told when a contact row (call, e-mail, directions) or a facility/feature link is tapped.
     */
    fun interface ItemClickCallback : LocationDetailAdapter.ItemClickListener

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
