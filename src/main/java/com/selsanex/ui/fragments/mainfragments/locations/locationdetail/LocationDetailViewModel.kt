/*
 * Backs a branch detail screen: it loads a location by id or takes one directly, publishes its
 * load state, name and address as LiveData, and turns a LocationData into ordered display sections
 * (header, hours, closures, contact, facilities, features). A fetched location flows from
 * loadLocation into onSuccessful, which enriches the mapped items on the IO dispatcher and then
 * posts a Content or Error state. showLocation skips the fetch and sets Content directly.
 * createBranchSections also starts a separate events fetch, whose result arrives later through
 * sectionsState. computeHourState lets a day's special hours replace its regular hours label.
 */
package com.selsanex.ui.fragments.mainfragments.locations.locationdetail

import analytics.EventReporter
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.location2.HoursFormatter
import app.location2.LocationMapIntents
import com.selsanex.core.datamodels.DisplayHours
import com.selsanex.core.datamodels.LocationData
import com.selsanex.durhamcounty.R
import app.library4.Event
import app.library4.ShimmerState as LoadState
import app.locationdetail.LocationProviderFactory
import app.locationdetail.BranchAlertProvider
import app.locationdetail.BranchPlanVisitProvider
import app.locationdetail.CustomDetailsProvider
import app.location2.LocationFormatter as StringFormatter
import app.location3.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.library2.BranchStrings
import app.library2.DashboardSections
import app.library2.ErrorMessageKey
import app.library2.LocaleProvider
import app.library2.LocalizableError
import app.library2.LocationStrings
import app.library2.SharedPreferencesLocaleProvider
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.library.BranchClosure
import app.library.BranchContact
import app.library.BranchDetailSection
import app.locationdetail.BranchHeader
import app.library.BranchSection
import app.library.ContactMethod
import app.library.DashboardData
import app.library.Hours as HoursEntry
import app.library.AvailabilityHours as HoursRange
import app.library.InformationItem
import app.library.LibrarySection
import app.library.LocationDataModel
import app.library.OpenClosedState
import app.library.Result
import app.prefs.AccountPreferences
import app.search.CustomLinkProvider
import app.search.FeatureFlagProvider
import app.search.LinkProvider
import app.search.StringProvider
import app.search.StringResolver as StringsDataSource
import library.LibraryManagerImpl
import network.api.DataRepository
import app.location3.formatAvailabilityTimes
import app.ui.isLocationAvailable
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.locationdetail.setLocationIdBlock

/**
 * Implements the string, link, locale, dismiss-message and feature-flag interfaces by delegating
 * to the injected providers. This is why the view model can pass itself as `this` to
 * DashboardSections, AppHelpers, formatAvailabilityTimes and the lazily built providers, and why
 * calls such as getString and locale resolve here.
 */
@HiltViewModel
class LocationDetailViewModel @Inject constructor(
    val context: Context,
    private val stringProvider: StringProvider,
    private val linkProvider: LinkProvider,
    private val sharedPreferenceLocaleProvider: SharedPreferencesLocaleProvider,
    private val dismissMessageProvider: DismissMessageProviderImpl,
    private val featureFlagProvider: FeatureFlagProvider,
    dataRepository: LibraryManagerImpl,
    private val sharedPreferenceStorage: AccountPreferences,
    val analyticsReporter: EventReporter
) : ViewModel(), StringsDataSource by stringProvider, CustomLinkProvider by linkProvider,
    LocaleProvider by sharedPreferenceLocaleProvider, DismissMessageProvider by dismissMessageProvider,
    FeatureFlagProvider by featureFlagProvider {
    /**
     * The constructor receives a LibraryManagerImpl but keeps it only as a DataRepository. The
     * code here calls just getLocation and getLocationEvents on it.
     */
    private val dataRepository: DataRepository = dataRepository
    /**
     * The location currently shown. It is set by showLocation or by a non-empty result in
     * onSuccessful, and stays null until one of them runs.
     */
    var location: LocationData? = null
    /**
     * Starts as Idle. Only showLocation, or a Success or Error result from loadLocation, moves it
     * on. A Result.Empty leaves it Idle.
     */
    private val locationsState =
        MutableLiveData<LoadState<LocationData>>(LoadState.Idle)
    /**
     * True only while the state is Idle, so it stays true forever if a load ends in Result.Empty.
     */
    @JvmField val loadingLive =
        locationsState.map { it is LoadState.Idle }

    /**
     * Emits the Error state itself, or null for any other state, so observers can clear an error
     * view when content arrives.
     */
    val locationErrorLiveData =
        locationsState.map { it as? LoadState.Error }

    /**
     * Holds the device position. onSuccessful reads it once to compute distances, so a position
     * set after that read does not change the loaded location.
     */
    val locationLiveData = MutableLiveData<Location?>()
    /**
     * Refers to the same MutableLiveData instance as locationLiveData, not a wrapper, so writes
     * through either name reach the same observers.
     */
    val locationLiveDataReadOnly: MutableLiveData<Location?> = locationLiveData

    private val customDetailsProvider by lazy { CustomDetailsProvider(this@LocationDetailViewModel) }
    private val branchPlanVisitProvider by lazy { BranchPlanVisitProvider(this@LocationDetailViewModel) }
    private val branchAlertProvider by lazy { BranchAlertProvider(this@LocationDetailViewModel) }
    /**
     * Built on first access with this view model. onSuccessful calls startUpdates on it after each
     * successful load, but only when context.isLocationAvailable is true.
     */
    val locationProviderFactory by lazy(LocationProviderFactory(this@LocationDetailViewModel))


    /**
     * Carries the events section found by loadEventsSection, wrapped in Event. Nothing is
     * published when the branch has no events or the fetch fails.
     */
    private val sectionsState = MutableLiveData<Event<DashboardData>>()
    val sectionsStateReadOnly: MutableLiveData<Event<DashboardData>> = sectionsState


    /**
     * Routes the repository result. Success goes through onSuccessful. Error posts an Error state
     * with the localized message, the alert icon and the refresh-button text as its description.
     * postValue is used, so this may run off the main thread.
     */
    suspend fun loadLocation(id: String) {
        when (val locationResult = dataRepository.getLocation(id)) {
            is Result.Success -> {
                onSuccessful(locationResult.value)
            }
            is Result.Error -> {
                locationsState.postValue(LoadState.Error(
                    locationResult.value.localizeDescription(this@LocationDetailViewModel),
                    iconRes = R.drawable.ic_error_alert, description = getString(
                        ErrorMessageKey.REFRESH_BUTTON.key
                    )
                ))
            }
            // Nothing is posted for an empty result, so the state and loadingLive stay where they
            // were.
            Result.Empty -> {}
        }
    }

    /**
     * Loads the location with [locationId] (the detail was opened with an id only, e.g. from a
     * /locations/<id> link).
     */
    fun setLocationIdState(locationId: String) {
        // Runs the block in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = setLocationIdBlock(this, locationId))
    }

    /**
     * Shows a location the caller already has (a row of the list, the single location).
     */
    fun showLocation(location: LocationData) {
        // Uses setValue rather than postValue, so this must be called on the main thread.
        // Observers of detailStateData then get Content with exactly the passed location.
        this.location = location
        nameText.value = location.name
        addressText.value = location.address?.locationAddress()
        locationsState.value = LoadState.Content(location)
    }

    /**
     * Name and address of the location, for the custom-URL header.
     */
    @JvmField val nameText = MutableLiveData<String?>()
    /**
     * Both fields are filled by showLocation and by a non-empty onSuccessful result. The address
     * is null when the location has no address.
     */
    @JvmField val addressText = MutableLiveData<String?>()

    /**
     * The location's load state; a Content state builds the detail sections.
     */
    val detailStateData: LiveData<LoadState<LocationData>> get() = locationsState

    /**
     * Fetches events for this single branch id and builds dashboard sections with the user's
     * preferred event filters. It keeps only the first entry of the EVENTS section, and only if
     * that entry has items. The entry is retitled with the branch-events string before it is
     * published.
     */
    private suspend fun loadEventsSection(id: String) {

        val dashboardEventsResult = dataRepository.getLocationEvents(listOf(id))
        if (dashboardEventsResult is Result.Success) {
            val dashboardEvents = DashboardSections(
                dashboardEventsResult.value.mapToData(), this, sharedPreferenceStorage.preferredEventFilters
            ).buildSections(false)
            val eventsSection = dashboardEvents.firstOrNull { it.type == LibrarySection.EVENTS }
            val eventsList = eventsSection?.list
            // An absent EVENTS section, an empty list or an entry with no items all end here
            // without publishing anything.
            eventsList?.firstOrNull()?.takeIf { it.list.isNotEmpty() }?.let { eventsSectionEntry ->
                eventsSectionEntry.subsection = getString(BranchStrings.BRANCH_EVENTS.key)
                // setValue is used because the calling coroutine runs in viewModelScope, whose
                // default dispatcher is the main thread.
                sectionsState.value = Event(eventsSectionEntry)
            }
        }
    }

    /**
     * Returns an empty list for a null location. Otherwise every call also launches a new events
     * fetch. Each optional section becomes null when it has no rows, and listOfNotNull drops it,
     * so the header is the only section always present.
     */
    fun createBranchSections(location: LocationData?): List<BranchSection> {
        location ?: return emptyList()
        viewModelScope.launch {
            // A null id is sent as an empty string rather than skipping the fetch.
            loadEventsSection(location.id.orEmpty())
        }
        val stringsProvider = stringProvider
        // Uses the delegated locale provider and falls back to the device default when it returns
        // null. The same locale formats hours and closures.
        val currentLocale = locale ?: Locale.getDefault()

        // The header has an empty title. A missing availability status shows as CLOSED with no
        // label, and a null isPreferred counts as not preferred.
        val nameSection = BranchSection(
            title = "",
            type = BranchDetailSection.NAME,
            list = BranchHeader(
                "",
                location.name.orEmpty(),
                location.latestAvailabilityStatus ?: Pair(OpenClosedState.CLOSED, null),
                location.distanceDisplayText,
                location.distanceAccessibilityLabel,
                location.isPreferred ?: false,
                location.preferenceDisplayText
            )
        )

        // An optional note row comes first, followed by one row per day from buildDisplayHours. A
        // null day list adds no rows.
        val hoursSection = mutableListOf<HoursEntry>().apply {
            if (AppHelpers.isNonBlank(location.hoursNote)) {
                // The note row has an empty title and value and carries only the hours note.
                this.add(HoursEntry(title = "", value = "", isToday = false, hourNote = location.hoursNote))
            }
            val formatter = HoursFormatter(location, stringsProvider, currentLocale)
            addAll(formatter.buildDisplayHours()
                ?.map {
                    // Each regular range is formatted and the results are joined with newlines.
                    // For example, ranges 9–12 and 13–17 give two lines. A day whose hours list is
                    // null shows the localized closed string instead.
                    val hoursLabel = it.hours?.joinToString("\n") { hour ->
                        formatter.formatRange(HoursRange(hour.openTime, hour.closeTime))
                    } ?: formatter.stringsDataSource.getString(BranchStrings.BRANCH_CLOSED.key)
                    // computeHourState returns null when the day has no special hours. A CLOSED
                    // result shows the closed string. An OPEN result shows its label, and a null
                    // label falls back to hoursLabel through the elvis below.
                    val minutes = computeHourState(it, formatter)
                    val highlightedLabel: String? = minutes?.let { state ->
                        if (state.first == OpenClosedState.CLOSED)
                            formatter.stringsDataSource.getString(BranchStrings.BRANCH_CLOSED.key)
                        else
                            state.second
                    }
                    HoursEntry(
                        title = StringFormatter.formatDayName(it.date, "EEEE, MMMM d, yyyy", "EEEE", formatter.locale),
                        value = highlightedLabel ?: hoursLabel,
                        isToday = it.isToday == true,
                        specialHourTime = it.specialHours,
                    )
                } ?: emptyList()
            )
        }.takeIf { it.isNotEmpty() }?.let {
            // The hours section is created only when there is at least one row, either the note or
            // a day.
            BranchSection(
                title = stringsProvider.getString(BranchStrings.BRANCH_HOURS.key),
                type = BranchDetailSection.HOURS,
                list = it
            )
        }

        // Keeps only the special hours whose id appears in specialHoursIds. A null id list
        // therefore yields no closures at all.
        val closuresSection = location.specialHours.filter {
            location.specialHoursIds.orEmpty().contains(
                it.id
            )
        }.map {
            val name = it.name.orEmpty()
            val closureDate = StringFormatter.formatClosureDate(it, currentLocale)
            val openTime = it.openTime.orEmpty()
            val closeTime = it.closeTime.orEmpty()
            // Both times blank means closed all day. Both present gives "open–close" through the
            // special-hours template. Only an opening time gives the opens-at text. The final
            // branch is reached only when the opening time is blank and the closing time is not,
            // which gives the closes-at text.
            val hours: Pair<OpenClosedState, String?> = when {
                (AppHelpers.isNullOrBlank(openTime) && AppHelpers.isNullOrBlank(closeTime)) -> Pair(
                    OpenClosedState.CLOSED, null
                )
                (AppHelpers.isNonBlank(openTime) && AppHelpers.isNonBlank(closeTime)) -> {
                    val formattedOpen = StringFormatter.formatTime(openTime, currentLocale)
                    val formattedClose = StringFormatter.formatTime(closeTime, currentLocale)
                    Pair(
                        OpenClosedState.OPEN, StringFormatter.formatString(
                            stringsProvider,
                            BranchStrings.BRANCH_SPECIAL_HOURS.key,
                            hashMapOf(
                                "timeParameter" to listOfNotNull(formattedOpen, formattedClose).joinToString("–")
                            )
                        )
                    )
                }
                AppHelpers.isNonBlank(openTime) -> Pair(
                    OpenClosedState.OPEN, StringFormatter.formatString(
                        stringsProvider,
                        BranchStrings.BRANCH_OPENS_AT.key,
                        hashMapOf("timeParameter" to StringFormatter.formatTime(openTime, currentLocale))
                    )
                )
                else -> Pair(
                    OpenClosedState.OPEN, StringFormatter.formatString(
                        stringsProvider,
                        BranchStrings.BRANCH_CLOSES_AT.key,
                        hashMapOf("timeParameter" to StringFormatter.formatTime(closeTime, currentLocale))
                    )
                )
            }
            BranchClosure(name, closureDate, hours)
        }.takeIf { it.isNotEmpty() }?.let {
            BranchSection(
                title = stringsProvider.getString(BranchStrings.BRANCH_CLOSURES.key),
                type = BranchDetailSection.CLOSURES,
                list = it
            )
        }

        // The labels are looked up once and reused for every contact row.
        val addressLabel = stringsProvider.getString(BranchStrings.BRANCH_ADDRESS.key)
        val phoneLabel = stringsProvider.getString(BranchStrings.BRANCH_PHONE_ADDRESS.key)
        val emailLabel = stringsProvider.getString(BranchStrings.BRANCH_EMAIL_ADDRESS.key)
        // The address row comes first and carries a geo URI for the location. Branch contacts
        // follow in their given order.
        val contactSection = mutableListOf<BranchContact>().apply {
            location.address?.locationAddress()?.let { address ->
                add(BranchContact(addressLabel, address, LocationMapIntents.buildGeoUri(location)))
            }
            location.branchContacts?.map { contact ->
                BranchContact(
                    contact.label ?: when (contact.contactType?.let { type -> AppHelpers.findEnumByName(type) }) {
                        ContactMethod.EMAIL -> emailLabel
                        ContactMethod.PHONE -> phoneLabel
                        else -> contact.contactType.orEmpty()
                    },
                    contact.value.orEmpty(),
                    when (contact.contactType?.let { type -> AppHelpers.findEnumByName(type) }) {
                        ContactMethod.EMAIL -> "mailto:" + contact.value
                        ContactMethod.PHONE -> "tel:" + contact.value
                        ContactMethod.MAP -> LocationMapIntents.buildGeoUri(
                            location
                        )
                        else -> null
                    }
                )
            }?.toMutableList()?.let { addAll(it) }
        }.takeIf {
            it.isNotEmpty()
        }?.let {
            BranchSection(
                title = stringsProvider.getString(BranchStrings.BRANCH_CONTACT_INFORMATION.key),
                type = BranchDetailSection.CONTACT,
                list = it
            )
        }

        // Facilities without a label are dropped and the rest are sorted by title. Features below
        // are built the same way from highlights.
        val facilitiesSection = (location.facilities?.mapNotNull { facility ->
            facility.label?.let { label -> InformationItem(label, facility.url) }
        } ?: emptyList()).sortedBy { it.title }.takeIf { it.isNotEmpty() }?.let {
            BranchSection(
                title = stringsProvider.getString(BranchStrings.BRANCH_FACILITIES.key),
                type = BranchDetailSection.FACILITIES,
                list = it
            )
        }

        val featuresSection = (location.highlights?.mapNotNull { highlight ->
            highlight.label?.let { label -> InformationItem(label, highlight.url) }
        } ?: emptyList()).sortedBy { it.title }.takeIf { it.isNotEmpty() }?.let {
            BranchSection(
                title = stringsProvider.getString(BranchStrings.BRANCH_FEATURES.key),
                type = BranchDetailSection.FEATURES,
                list = it
            )
        }

        // The fixed order here is the display order. Absent sections leave no gap.
        return listOfNotNull(
            nameSection,
            hoursSection,
            closuresSection,
            contactSection,
            facilitiesSection,
            featuresSection
        )
    }

    // Resolves the open/closed state and label of a day with special hours; null when the day has none.
    private fun computeHourState(it: DisplayHours, formatter: HoursFormatter): Pair<OpenClosedState, String?>? {
        // A day without special hours returns null, so its row shows the regular hours label.
        return when {
            it.specialHours == null -> null
            else -> {
                val specialHoursData = it.specialHours ?: return null
                // The blank checks below look at the times after formatting in the formatter's
                // locale.
                val specialHours = HoursRange(specialHoursData.openTime, specialHoursData.closeTime)
                val openTime =
                    specialHours.openTime?.let { time -> StringFormatter.formatTime(time, formatter.locale) }
                val closeTime =
                    specialHours.closeTime?.let { time -> StringFormatter.formatTime(time, formatter.locale) }
                when {
                    // No special opening or closing time makes the whole day closed. Both present
                    // make the special range the day's label.
                    AppHelpers.isNullOrBlank(
                        openTime
                    ) && AppHelpers.isNullOrBlank(closeTime) -> Pair(OpenClosedState.CLOSED, null)
                    AppHelpers.isNonBlank(
                        openTime
                    ) && AppHelpers.isNonBlank(closeTime) -> Pair(
                        OpenClosedState.OPEN, formatter.formatRange(specialHours)
                    )
                    else -> {
                        // Only one special side is set. How it combines depends on how many
                        // regular ranges the day has.
                        val todayHoursSize = it.hours?.size ?: 0
                        // With a single regular range, the missing special side is taken from that
                        // range. For example, regular 9:00–17:00 with a special opening of 11:00
                        // and no closing gives 11:00–17:00, and a special closing of 15:00 alone
                        // gives 9:00–15:00.
                        if (todayHoursSize == 1) {
                            val singleSpecialHours = it.specialHours ?: return null
                            val specialRange = HoursRange(singleSpecialHours.openTime, singleSpecialHours.closeTime)
                            val regularClose = it.hours?.firstOrNull()?.closeTime
                                ?.let { time -> StringFormatter.formatTime(time, formatter.locale) }
                            val regularOpen = it.hours?.firstOrNull()?.openTime
                                ?.let { time -> StringFormatter.formatTime(time, formatter.locale) }
                            val specialOpen =
                                specialRange.openTime?.let { time -> StringFormatter.formatTime(time, formatter.locale) }
                            val specialClose =
                                specialRange.closeTime?.let { time -> StringFormatter.formatTime(time, formatter.locale) }
                            when {
                                AppHelpers.isNullOrBlank(specialClose) && AppHelpers.isNullOrBlank(specialOpen) -> null
                                AppHelpers.isNullOrBlank(specialClose) && AppHelpers.isNonBlank(specialOpen) -> Pair(
                                    OpenClosedState.OPEN,
                                    HoursFormatter.formatHoursRange(HoursRange(specialOpen, regularClose))
                                )
                                AppHelpers.isNullOrBlank(specialOpen) && AppHelpers.isNonBlank(specialClose) -> Pair(
                                    OpenClosedState.OPEN,
                                    HoursFormatter.formatHoursRange(HoursRange(regularOpen, specialClose))
                                )
                                else -> Pair(OpenClosedState.CLOSED, null)
                            }
                        } else {
                            // With zero or several regular ranges, the raw special times are
                            // checked rather than the formatted ones, and the formatter derives
                            // the ranges from the regular hours.
                            val otherSpecialHours = it.specialHours ?: return null
                            val specialRange = HoursRange(otherSpecialHours.openTime, otherSpecialHours.closeTime)
                            val rawOpenTime = specialRange.openTime
                            val rawCloseTime = specialRange.closeTime
                            when {
                                AppHelpers.isNullOrBlank(
                                    rawCloseTime
                                ) && AppHelpers.isNonBlank(
                                    rawOpenTime
                                ) -> {
                                    // Only a special opening: rangesFromOpen computes the ranges
                                    // from that time and the regular hours, and each range is
                                    // formatted on its own line. A null hours list is passed as
                                    // empty.
                                    val openingTimes = rawOpenTime?.let { open ->
                                        formatter.rangesFromOpen(open, it.hours ?: emptyList())
                                    } ?: emptyList()
                                    Pair(
                                        OpenClosedState.OPEN,
                                        openingTimes.joinToString("\n") { range -> formatter.formatRange(range) }
                                    )
                                }
                                AppHelpers.isNullOrBlank(
                                    rawOpenTime
                                ) && AppHelpers.isNonBlank(
                                    rawCloseTime
                                ) -> {
                                    // Only a special closing: rangesAfterClose computes the ranges
                                    // the same way, and the result is labelled OPEN.
                                    val closingTimes = rawCloseTime?.let { closed ->
                                        formatter.rangesAfterClose(closed, it.hours ?: emptyList())
                                    } ?: emptyList()
                                    Pair(
                                        OpenClosedState.OPEN,
                                        closingTimes.joinToString("\n") { range -> formatter.formatRange(range) }
                                    )
                                }
                                else -> Pair(OpenClosedState.CLOSED, null)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Runs on the IO dispatcher in this order: map the model, mark preferred locations from the
     * stored ids, update availability statuses, format availability times, then add distances when
     * a device position is known. Back on the caller's dispatcher, the first item becomes the
     * shown location.
     */
    suspend fun onSuccessful(locations: LocationDataModel) {
        val newLocations = withContext(Dispatchers.IO) {
            val mappedItems = locations.mapToData()
            val currentLocale = locale ?: Locale.getDefault()
            AppHelpers.applyPreferredLocation(
                mappedItems,
                sharedPreferenceStorage.preferredLocationIdentifiers ?: emptyList(),
                this@LocationDetailViewModel
            )
            AppHelpers.updateAvailabilityStatuses(mappedItems, currentLocale, this@LocationDetailViewModel)
            mappedItems.formatAvailabilityTimes(context, this@LocationDetailViewModel)
            // Distances are computed only when locationLiveData already holds a position.
            // Otherwise they are left as mapped.
            locationLiveDataReadOnly.value?.let { location ->
                AppHelpers.updateDistances(
                    mappedItems, location, currentLocale, this@LocationDetailViewModel
                )
            }
            mappedItems
        }
        val state = if (newLocations.isNotEmpty()) {
            // Only the first mapped location is used, even if the result holds several.
            this@LocationDetailViewModel.location = newLocations[0]
            nameText.postValue(newLocations[0].name)
            addressText.postValue(newLocations[0].address?.locationAddress())
            LoadState.Content(newLocations[0])
        } else {
            // An empty result becomes a "no location found" error with the location icon rather
            // than staying Idle.
            LoadState.Error(
                getString(LocationStrings.NO_LOCATION_FOUND.key),
                iconRes = R.drawable.ic_location_icon
            )
        }
        // postValue is used, so the state reaches observers on the main thread whatever thread
        // this coroutine is on.
        locationsState.postValue(state)
        // Location updates start only after the new state is posted, and only when the context
        // reports location as available.
        if (context.isLocationAvailable) locationProviderFactory.startUpdates()
    }

}
