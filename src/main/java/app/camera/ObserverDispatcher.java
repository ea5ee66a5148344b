/*
 * Routes LiveData emissions to one of eighteen handlers, chosen by the integer kind given at
 * construction: cases 0 to 16, plus a default taken by every other value. Each handler casts
 * target and the emitted value to its own types. It then forwards the value into another LiveData,
 * rebuilds a list adapter, shows a dialog or updates views of the target. Handlers read state
 * owned by the target, such as adapters and bindings, and throw
 * UninitializedPropertyAccessException when one of those is still unset. The observer must
 * therefore only fire after the target has set them up.
 */
package app.camera;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import com.bumptech.glide.Glide;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsanex.durhamcounty.R;
import messages.LibraryMessageListAdapter;
import app.library.LocationFacilityFilter;
import app.library.LocationFilterModel;
import app.library.LocationFilterSelectionInput;
import app.library.ReadMessage;
import app.library.SearchFilterDataModel;
import app.library.SearchResults;
import app.library.ShelfItem;
import c5.MessageTimestamps;
import c6.PreferredLocationsAdapter;
import app.arrays.ArrayUtils;
import app.library2.LocationStrings;
import g1.LauncherHelper;
import app.messages.DialogMessage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.filters.CheckBoxFilter;
import app.filters.SectionDividerItem;
import app.filters.SectionHeader;
import i6.ShelfItemFragment;
import app.locations.filterui.ClearFilterAction;
import app.locations.filterui.FilterListAdapter;
import app.locations.filterui.LocationFilterKind;
import app.locations.filterui.LocationsFilterFragment;
import app.locations.filterui.UiState;
import m5.RefreshableFragment;
import app.locationdetail.LocationDetailFragmentArgs;
import app.locationdetail.LocationsStateObserver;
import app.locationdetail.SelectedLocationObserver;
import n6.CardComparator;
import n6.UserSwitchFragment;
import app.prefs.AccountPreferences;
import app.databinding.UnregisterAccountBinding;
import app.search.filter.FilterState;
import app.search.filter.SearchFilterFragment;
import app.search.filter.ShowFiltersAction;
import app.ui.DialogUtilsKt;
import app.ui.ViewHelperKt;
import app.location3.AppHelpers;
import app.library4.Event;
import app.library4.ShimmerState;
import kotlin.collections.CollectionsKt;
import java.util.Collections;
import app.settings.items.SettingsDelegateAdapter;
import app.settings.items.SettingsRowData;

import com.selsanex.core.datamodels.SearchFilterPreferences;
import com.selsanex.core.datamodels.SystemMessageData;
import com.selsanex.core.datamodels.requestmodel.SearchRequest;
import com.selsanex.ui.activities.splash.SplashViewModel;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel;
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingViewModel;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordFragment;
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppFragment;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountFragment;

import java.util.ArrayList;
import java.util.List;

// Shared observer: kind selects which handler runs against target.
public final class ObserverDispatcher implements Observer<Object> {
    /**
     * Selects which branch of onChanged runs; each value fixes the runtime types expected for target and
     * for the observed value, so a mismatched pair fails with a ClassCastException on first
     * dispatch.
     */
    public final int kind;
    /**
     * The object each handler acts on; for example, kind 6 casts it to LocationsViewModel and kind
     * 11 to SearchFilterFragment, and it stays fixed for the life of this observer.
     */
    public final Object target;

    public ObserverDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        switch (i) {
            // Relays every value, null included, unchanged into the target's setValue.
            case 0:
                ((StateRelay.RelayLiveData) this.target).setValue(obj);
                return;
            // The callback's return value is ignored.
            case 1:
                Function1 callback = (Function1) this.target;
                String value = (String) obj;
                // checkNotNullParameter and checkNotNullExpressionValue check that the captured target and the emitted
                // value are non-null before use.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullExpressionValue(value, "it");
                callback.invoke(value);
                return;
            // Only a ShimmerState.Content emission produces output: its result is wrapped in a
            // fresh Event and set on contentEvent, and any other state, null included, is dropped.
            case 2:
                SplashViewModel splashViewModel = (SplashViewModel) this.target;
                ShimmerState shimmerState = (ShimmerState) obj;
                Intrinsics.checkNotNullParameter(splashViewModel, "this$0");
                if (shimmerState instanceof ShimmerState.Content) {
                    MutableLiveData contentEvent = splashViewModel.contentEvent;
                    Object data = ((ShimmerState.Content) shimmerState).getResult();
                    contentEvent.setValue(new Event<>(data));
                }
                return;
            // Updates every message in the emitted list in place, then hands that same list to the
            // adapter.
            case 3:
                LibraryMessageListFragment libraryMessageListFragment = (LibraryMessageListFragment) this.target;
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(libraryMessageListFragment, "this$0");
                // The read-message list is reloaded from preferences on each emission, and a null
                // stored value becomes an empty list, so with nothing stored every message is
                // checked against no read entries.
                AccountPreferences accountPreferences = libraryMessageListFragment.sharedPreferenceStorage;
                if (accountPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceStorage");
                    throw null;
                }
                List storedMessages = accountPreferences.getReadMessagesData();
                libraryMessageListFragment.readMessages = storedMessages == null ? Collections.emptyList() : storedMessages;
                Intrinsics.checkNotNullExpressionValue(arrayList, "list");
                for (SystemMessageData systemMessageData : (ArrayList<SystemMessageData>) arrayList) {
                    List<ReadMessage> list2 = libraryMessageListFragment.readMessages;
                    if (list2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("readMessages");
                        throw null;
                    }
                    // Read state comes from AppHelpers.isReadAfterUpdate against the stored list
                    // and is kept in isRead, because the content description below needs it again.
                    boolean isRead = AppHelpers.isReadAfterUpdate(systemMessageData, list2);
                    systemMessageData.setMessageRead(isRead);
                    // The timestamp text is set before it is read back below, so the description
                    // uses the text just formatted with the view model's messageFormatter.
                    systemMessageData.setTimeStampText(MessageTimestamps.format(libraryMessageListFragment.getViewModel().messageFormatter, systemMessageData));
                    LibraryMessageListViewModel viewModel = libraryMessageListFragment.getViewModel();
                    String timeStampText = systemMessageData.getTimeStampText();
                    // Null timestamp text or null message text is replaced by an empty string, so
                    // formatMessageTitle always gets non-null strings; for example, a message with
                    // no text gets a description built from its timestamp, "" and its read flag.
                    String str = "";
                    if (timeStampText == null) {
                        timeStampText = "";
                    }
                    String message = systemMessageData.getMessage();
                    if (message != null) {
                        str = message;
                    }
                    systemMessageData.setContentDescription(viewModel.formatMessageTitle(timeStampText, str, isRead));
                }
                // The adapter is checked only after the loop, so an unset adapter throws after
                // every message has already been updated; an empty list skips the loop but is
                // still passed to bindMessages.
                LibraryMessageListAdapter libraryMessageListAdapter = libraryMessageListFragment.libraryMessageListAdapter;
                if (libraryMessageListAdapter != null) {
                    libraryMessageListAdapter.bindMessages(arrayList);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("libraryMessageListAdapter");
                    throw null;
                }
            // Copies the result of a Content state into borrowingData; any other state leaves the
            // previous value in place.
            case 4:
                BorrowingViewModel borrowingViewModel = (BorrowingViewModel) this.target;
                ShimmerState shimmerState2 = (ShimmerState) obj;
                Intrinsics.checkNotNullParameter(borrowingViewModel, "this$0");
                if (shimmerState2 instanceof ShimmerState.Content) {
                    ((MutableLiveData) borrowingViewModel.borrowingData).setValue(((ShimmerState.Content) shimmerState2).getResult());
                }
                return;
            // The value is only tested with instanceof, never cast, so any type or null is
            // accepted; only an EmptyViewState triggers the loading accessibility announcement on
            // the binding's root view.
            case 5:
                LocationsFragment locationsFragment = (LocationsFragment) this.target;
                Intrinsics.checkNotNullParameter(locationsFragment, "this$0");
                if (obj instanceof ShimmerState.EmptyViewState) {
                    ViewDataBinding viewDataBinding = locationsFragment.binding;
                    if (viewDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = viewDataBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    ViewHelperKt.announceForAccessibility(root, locationsFragment.getViewModel().getLoadingAccessibilityLabel());
                }
                return;
            case 6:
                LocationsViewModel locationsViewModel = (LocationsViewModel) this.target;
                ShimmerState shimmerState3 = (ShimmerState) obj;
                Intrinsics.checkNotNullParameter(locationsViewModel, "this$0");
                // Unlike kinds 4 and 10, every non-Content state, null included, replaces
                // allLocations with an empty list; a Content result is used as a List without
                // checking its elements.
                locationsViewModel.allLocations.setValue(shimmerState3 instanceof ShimmerState.Content ? (List) ((ShimmerState.Content) shimmerState3).getResult() : Collections.emptyList());
                return;
            // Dispatches on the filter screen's UiState; a state of any other type does nothing.
            case 7:
                LocationsFilterFragment locationsFilterFragment = (LocationsFilterFragment) this.target;
                UiState uiState = (UiState) obj;
                Intrinsics.checkNotNullParameter(locationsFilterFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(uiState, "state");
                // Initial and completed states both close the filter sheet via dismiss();
                // completed first pushes the filtered locations and the selection back to the
                // locations view model.
                if (uiState instanceof UiState.InitialState) {
                    locationsFilterFragment.dismiss();
                } else if (uiState instanceof UiState.CompletedState) {
                    // Calling getClass() dereferences the view model, so a null one fails here
                    // with NullPointerException before any filter state is applied.
                    LocationsViewModel locationsViewModel2 = (LocationsViewModel) locationsFilterFragment.locationsViewModel.getValue();
                    LocationFilterModel locationFilterModel = ((UiState.CompletedState) uiState).dataModel;
                    locationsViewModel2.getClass();
                    Intrinsics.checkNotNullParameter(locationFilterModel, "filterDataModel");
                    // The filtered locations are shown before filterParams is updated, and the
                    // sheet is dismissed only after both.
                    locationsViewModel2.showLocations(locationFilterModel.getFilteredLocations());
                    locationsViewModel2.filterParams.setValue(locationFilterModel.getSelectionInput());
                    locationsFilterFragment.dismiss();
                } else if (uiState instanceof UiState.LoadedState) {
                    // The adapter is required even when selectionInput is null; in that case an
                    // empty list is submitted and no positions are recorded.
                    FilterListAdapter filterListAdapter = locationsFilterFragment.listAdapter;
                    if (filterListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                        throw null;
                    }
                    LocationFilterSelectionInput selectionInput = ((UiState.LoadedState) uiState).dataModel.getSelectionInput();
                    ArrayList valueList = new ArrayList<>();
                    if (selectionInput != null) {
                        // When a selection input exists, the open-now checkbox is always the first
                        // row; facility rows follow only if there is at least one facility.
                        boolean hasOpenNowSelected = selectionInput.getHasOpenNowSelected();
                        LocationFilterKind locationFilterKind = LocationFilterKind.OPEN_NOW;
                        Intrinsics.checkNotNullParameter(locationFilterKind, "category");
                        String key = locationFilterKind.getKey();
                        String openNowTitle = filterListAdapter.stringProvider.getString(LocationStrings.FILTER_ITEM_OPEN_NOW.getKey());
                        Integer checkedTint = filterListAdapter.checkedTint;
                        Integer uncheckedTint = filterListAdapter.uncheckedTint;
                        valueList.add(new CheckBoxFilter(key, "ITEM_OPEN_NOW", openNowTitle, null, false, hasOpenNowSelected, false, checkedTint, uncheckedTint, 216));
                        List<LocationFacilityFilter> list3 = selectionInput.getFacilities();
                        if (!list3.isEmpty()) {
                            Iterable facilities = selectionInput.getFacilities();
                            // Only selected facilities are counted here, and that count goes into
                            // the section header, while every facility, selected or not, still
                            // gets its own row.
                            ArrayList filterTmp = new ArrayList<>();
                            for (Object obj2 : facilities) {
                                if (((LocationFacilityFilter) obj2).isSelected()) {
                                    filterTmp.add(obj2);
                                }
                            }
                            int size = filterTmp.size();
                            // For facilities A (selected), B (unselected) and C (selected), the
                            // list becomes open-now, divider, header with count 2, then A, B and
                            // C, six rows in all.
                            valueList.add(SectionDividerItem.INSTANCE);
                            LocationFilterKind locationFilterKind2 = LocationFilterKind.FACILITIES;
                            Intrinsics.checkNotNullParameter(locationFilterKind2, "category");
                            String key2 = locationFilterKind2.getKey();
                            String facilitiesTitle = filterListAdapter.stringProvider.getString(LocationStrings.FILTER_CATEGORY_FACILITIES.getKey());
                            valueList.add(new SectionHeader(key2, size, facilitiesTitle));
                            Iterable<LocationFacilityFilter> facilities2 = selectionInput.getFacilities();
                            // The capacity hint is the facility count when the Iterable is a
                            // Collection and 10 otherwise; rows keep the facilities' order.
                            ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(facilities2, 10));
                            for (LocationFacilityFilter locationFacilityFilter : facilities2) {
                                LocationFilterKind locationFilterKind3 = LocationFilterKind.FACILITIES;
                                Intrinsics.checkNotNullParameter(locationFilterKind3, "category");
                                String key3 = locationFilterKind3.getKey();
                                String typeId = locationFacilityFilter.getTypeId();
                                String name = locationFacilityFilter.getName();
                                boolean isSelected = locationFacilityFilter.isSelected();
                                Integer facilityCheckedTint = filterListAdapter.checkedTint;
                                Integer facilityUncheckedTint = filterListAdapter.uncheckedTint;
                                // Each facility row uses the facility's typeId as its id, so the
                                // position map below is keyed by typeId.
                                arrayList2.add(new CheckBoxFilter(key3, typeId, name, null, false, isSelected, false, facilityCheckedTint, facilityUncheckedTint, 216));
                            }
                            valueList.addAll(arrayList2);
                        }
                    }
                    // The position map is filled only after submitList receives the list; existing entries
                    // for ids that no longer appear are not removed here.
                    filterListAdapter.submitList(valueList);
                    // Continuing the example, the map gets ITEM_OPEN_NOW at 0 and the typeIds of
                    // A, B and C at 3, 4 and 5. The divider and header are not checkbox rows and
                    // get no entry, and a repeated id keeps its last position.
                    int index = 0;
                    for (Object item : valueList) {
                        int nextIndex = index + 1;
                        // index can only turn negative after int overflow; in that case
                        // ArrayUtils.throwIndexOverflow is called instead of storing a negative
                        // position.
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        CheckBoxFilter checkBoxFilter = item instanceof CheckBoxFilter ? (CheckBoxFilter) item : null;
                        if (checkBoxFilter != null) {
                            String itemId = checkBoxFilter.itemId;
                            if (itemId != null) {
                                filterListAdapter.itemPositions.put(itemId, Integer.valueOf(index));
                            }
                        }
                        index = nextIndex;
                    }
                } else if (uiState instanceof UiState.ErrorState) {
                    // The error dialog is shown only while the fragment is attached, since getContext()
                    // gives no context otherwise.
                    Context context = locationsFilterFragment.getContext();
                    if (context != null) {
                        // The dialog shows the state's message, with a ClearFilterAction bound to
                        // this fragment as its action.
                        DialogUtilsKt.showMessageDialog(context, ((UiState.ErrorState) uiState).message, new ClearFilterAction(locationsFilterFragment));
                    }
                }
                return;
            // The swipe-refresh spinner follows the emitted flag, and a null flag throws at
            // checkNotNullExpressionValue. The layout is looked up through findCachedView on every
            // emission.
            case 8:
                RefreshableFragment refreshableFragment = (RefreshableFragment) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(refreshableFragment, "this$0");
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) refreshableFragment.findCachedView(R.id.swipeRefreshLayout);
                Intrinsics.checkNotNullExpressionValue(bool, "isRefreshing");
                swipeRefreshLayout.setRefreshing(bool.booleanValue());
                return;
            // Acts only when the navigation arguments carry no locationId; when a locationId is
            // present, every emission is ignored.
            case 9:
                LocationDetailFragment locationDetailFragment = (LocationDetailFragment) this.target;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(locationDetailFragment, "this$0");
                if (((LocationDetailFragmentArgs) locationDetailFragment.navArgs.getValue()).locationId == null) {
                    Intrinsics.checkNotNullExpressionValue(bool2, "isSingleLocation");
                    // When the flag is false, section items are built from the fragment's current
                    // location unless hasCustomLocationUrl is true, and hideRootView runs in both
                    // sub-cases.
                    if (!bool2.booleanValue()) {
                        if (!locationDetailFragment.hasCustomLocationUrl()) {
                            locationDetailFragment.buildSectionItems(locationDetailFragment.getDetailViewModel().createSectionItems(locationDetailFragment.location));
                        }
                        locationDetailFragment.hideRootView();
                    } else {
                        // When the flag is true, selectedLocation and locationsState are observed
                        // with the view lifecycle owner, and the map and directions launchers are
                        // registered. requireContext and requireActivity throw unless the fragment
                        // is attached.
                        locationDetailFragment.getLocationsViewModel().selectedLocation.observe(locationDetailFragment.getViewLifecycleOwner(), new SelectedLocationObserver(locationDetailFragment, 1));
                        locationDetailFragment.getLocationsViewModel().locationsState.observe(locationDetailFragment.getViewLifecycleOwner(), new LocationsStateObserver(locationDetailFragment, 1));
                        LauncherHelper.registerLaunchers(locationDetailFragment.requireContext(), locationDetailFragment.requireActivity(), locationDetailFragment.mapLauncher, locationDetailFragment.directionsLauncher);
                    }
                }
                return;
            // Same pattern as kind 4, writing a Content result into resultsData.
            case 10:
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                ShimmerState shimmerState4 = (ShimmerState) obj;
                Intrinsics.checkNotNullParameter(searchViewModel, "this$0");
                if (shimmerState4 instanceof ShimmerState.Content) {
                    ((MutableLiveData) searchViewModel.resultsData).setValue(((ShimmerState.Content) shimmerState4).getResult());
                }
                return;
            // Loading and Loaded both rebuild the filter items, passing true only for Loading;
            // Failure shows its message with a ShowFiltersAction when a context exists.
            case 11:
                SearchFilterFragment searchFilterFragment = (SearchFilterFragment) this.target;
                FilterState filterState = (FilterState) obj;
                Intrinsics.checkNotNullParameter(searchFilterFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(filterState, "state");
                if (filterState instanceof FilterState.Loading) {
                    searchFilterFragment.rebuildItems(true);
                } else if (filterState instanceof FilterState.Loaded) {
                    searchFilterFragment.rebuildItems(false);
                } else if (filterState instanceof FilterState.Failure) {
                    Context context2 = searchFilterFragment.getContext();
                    if (context2 != null) {
                        DialogUtilsKt.showMessageDialog(context2, ((FilterState.Failure) filterState).message, new ShowFiltersAction(searchFilterFragment));
                    }
                } else if (filterState instanceof FilterState.Applied) {
                    SearchResults searchResults = ((FilterState.Applied) filterState).searchResults;
                    // With results present, the stored result pages are cleared first. Next, a
                    // SearchRequest built from the results' type, query and sort plus the current
                    // filter preferences is saved, and finally the results are applied.
                    if (searchResults != null) {
                        ((SearchViewModel) searchFilterFragment.searchViewModel.getValue()).resultPages.clear();
                        SearchViewModel searchViewModel2 = (SearchViewModel) searchFilterFragment.searchViewModel.getValue();
                        String searchType = searchResults.getSearchType();
                        String query = searchResults.getQuery();
                        SearchFilterDataModel searchFilterDataModel = searchFilterFragment.getFilterViewModel().filterDataModel;
                        // Preferences are null when the filter view model has no data model, so
                        // the request is then built without them.
                        SearchFilterPreferences preferences = searchFilterDataModel != null
                                ? SearchFilterPreferences.Companion.from(searchFilterDataModel) : null;
                        String sort = searchResults.getSort();
                        searchViewModel2.searchRequest = new SearchRequest(searchType, query, 0, sort, preferences, null, 36, null);
                        ((SearchViewModel) searchFilterFragment.searchViewModel.getValue()).applySearchResults(searchResults);
                    }
                    // Dismissal happens for every Applied state, including one whose searchResults
                    // is null, which leaves the search view model untouched.
                    searchFilterFragment.dismiss();
                }
                return;
            // Each emitted DialogMessage is shown as a message dialog with no action attached.
            case 12:
                Fragment forgotPasswordFragment = (ForgotPasswordFragment) this.target;
                DialogMessage dialogMessage = (DialogMessage) obj;
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                // requireContext() requires an attached fragment, so this branch expects emissions only while
                // attached.
                Context t0 = forgotPasswordFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(dialogMessage, "it");
                DialogUtilsKt.showMessageDialog(t0, dialogMessage, null);
                return;
            // Each SettingsRowData becomes one RowItems entry in the same order, with rowTitle
            // passed as both of the first two arguments; an empty list submits an empty list.
            case 13:
                AboutAppFragment aboutAppFragment = (AboutAppFragment) this.target;
                List list4 = (List) obj;
                Intrinsics.checkNotNullParameter(aboutAppFragment, "this$0");
                ListAdapter settingsAdapter = aboutAppFragment.settingsAdapter;
                if (settingsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(list4, "it");
                ArrayList arrayList3 = new ArrayList<>();
                for (SettingsRowData settingsRowData : (List<SettingsRowData>) list4) {
                    arrayList3.add(new SettingsDelegateAdapter.SettingsListItem.RowItems(settingsRowData.rowTitle, settingsRowData.rowTitle, settingsRowData.navigationType, settingsRowData.isAvatarVisible));
                }
                settingsAdapter.submitList(arrayList3);
                return;
            // A null or empty list leaves the RecyclerView as it is. Otherwise it gets a divider,
            // a vertical LinearLayoutManager and a new PreferredLocationsAdapter over the emitted
            // list, which replaces any previous adapter.
            case 14:
                PreferredLocationsFragment preferredLocationsFragment = (PreferredLocationsFragment) this.target;
                List list5 = (List) obj;
                Intrinsics.checkNotNullParameter(preferredLocationsFragment, "this$0");
                if (!(list5 == null || list5.isEmpty())) {
                    Intrinsics.checkNotNullExpressionValue(list5, "it");
                    RecyclerView recyclerView = (RecyclerView) preferredLocationsFragment.findCachedView(R.id.locationRecyclerView);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "locationRecyclerView");
                    ViewHelperKt.addListDivider(recyclerView);
                    ((RecyclerView) preferredLocationsFragment.findCachedView(R.id.locationRecyclerView)).setLayoutManager(new LinearLayoutManager(preferredLocationsFragment.getContext()));
                    PreferredLocationsAdapter preferredLocationsAdapter = new PreferredLocationsAdapter(preferredLocationsFragment, list5);
                    ((RecyclerView) preferredLocationsFragment.findCachedView(R.id.locationRecyclerView)).setAdapter(preferredLocationsAdapter);
                }
                return;
            // Only a string that AppHelpers.isNonBlank accepts is loaded through Glide into the
            // header image view; otherwise the current image stays. The Glide request is built
            // before the binding is checked.
            case 15:
                UnregisterAccountFragment unregisterAccountFragment = (UnregisterAccountFragment) this.target;
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(unregisterAccountFragment, "this$0");
                if (AppHelpers.isNonBlank(str3)) {
                    com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = Glide.with(unregisterAccountFragment.requireContext()).load(str3);
                    UnregisterAccountBinding unregisterAccountBinding = unregisterAccountFragment.binding;
                    if (unregisterAccountBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    requestBuilder.into(unregisterAccountBinding.headerLayout.imageView);
                }
                return;
            // The emitted ShelfItem is cast but not used; every emission just calls
            // updateView(true).
            case 16:
                ShelfItemFragment shelfItemFragment = (ShelfItemFragment) this.target;
                ShelfItem shelfItem = (ShelfItem) obj;
                Intrinsics.checkNotNullParameter(shelfItemFragment, "this$0");
                shelfItemFragment.updateView(true);
                return;
            // Taken for every kind outside 0 to 16, negatives included. The cards are sorted with
            // CardComparator into a new list, leaving the emitted list unchanged, and a copy of
            // that sorted list is submitted.
            default:
                UserSwitchFragment userSwitchFragment = (UserSwitchFragment) this.target;
                List cards = (List) obj;
                Intrinsics.checkNotNullParameter(userSwitchFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(cards, "cards");
                List sortedCards = CollectionsKt.sortedWith(cards, new CardComparator<>());
                ListAdapter userSwitchAdapter = userSwitchFragment.userSwitchAdapter;
                if (userSwitchAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userSwitchAdapter");
                    throw null;
                }
                userSwitchAdapter.submitList(CollectionsKt.toList(sortedCards));
                RecyclerView.Adapter adapter = userSwitchFragment.userSwitchAdapter;
                if (adapter != null) {
                    // notifyDataSetChanged() forces a full rebind after submitting the list, so every row is redrawn
                    // even if unchanged.
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userSwitchAdapter");
                    throw null;
                }
        }
    }
}
