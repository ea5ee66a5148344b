package app.camera;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.component.EventLayoutIds;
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
import g6.DialogMessage;
import gf.Function1;
import hf.Intrinsics;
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
import app.ui.DialogUtils;
import app.ui.ViewHelper;
import app.location3.AppHelpers;
import w3.Event;
import w3.ShimmerState;
import xe.EmptyList;
import xe.IterablesKt;
import xe.ListUtils;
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
public final class ObserverDispatcher implements androidx.lifecycle.v_2 {
    /**
     * Selects which branch of d runs; each value fixes the runtime types expected for target and
     * for the observed value, so a mismatched pair fails with a ClassCastException on first
     * dispatch.
     */
    public final int kind;
    /**
     * The object whose handler runs; its class must match the branch picked by kind.
     */
    public final Object target;

    public ObserverDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Receives every emitted value and routes it by kind; any kind above 16 falls through to the
     * default branch, which treats target as a UserSwitchFragment.
     */
    @Override
    public final void d(Object obj) {
        int i = this.kind;
        switch (i) {
            // Forwards the value unchanged to the relay's own live data.
            case 0:
                ((StateRelay.RelayLiveData) this.target).j(obj);
                return;
            case 1:
                Function1 callback = (Function1) this.target;
                String value = (String) obj;
                // Intrinsics.f and Intrinsics.e check that the captured target and the emitted
                // value are non-null before use.
                Intrinsics.f("$callback", callback);
                Intrinsics.e("it", value);
                callback.invoke(value);
                return;
            case 2:
                SplashViewModel splashViewModel = (SplashViewModel) this.target;
                ShimmerState shimmerState = (ShimmerState) obj;
                Intrinsics.f("this$0", splashViewModel);
                // Only Content states are forwarded, each wrapped in a fresh Event; loading, empty
                // and error states emit nothing here.
                if (shimmerState instanceof ShimmerState.Content) {
                    androidx.lifecycle.u_2 contentEvent = splashViewModel.contentEvent;
                    Object data = ((ShimmerState.Content) shimmerState).data;
                    contentEvent.j(new Event<>(data));
                }
                return;
            case 3:
                LibraryMessageListFragment libraryMessageListFragment = (LibraryMessageListFragment) this.target;
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.f("this$0", libraryMessageListFragment);
                AccountPreferences accountPreferences = libraryMessageListFragment.sharedPreferenceStorage;
                if (accountPreferences == null) {
                    Intrinsics.l("sharedPreferenceStorage");
                    throw null;
                }
                // Read-message records are reloaded on every emission so each message's read flag
                // reflects the latest stored state; a missing record list counts as empty.
                List storedMessages = accountPreferences.getReadMessagesData2();
                libraryMessageListFragment.readMessages = storedMessages == null ? EmptyList.j : storedMessages;
                Intrinsics.e("list", arrayList);
                for (SystemMessageData systemMessageData : (ArrayList<SystemMessageData>) arrayList) {
                    List<ReadMessage> list2 = libraryMessageListFragment.readMessages;
                    if (list2 == null) {
                        Intrinsics.l("readMessages");
                        throw null;
                    }
                    // Read state, timestamp text and content description are set on each message
                    // before the adapter sees the list, because the description depends on both
                    // the read flag and the timestamp.
                    boolean isRead = AppHelpers.isMessageRead(systemMessageData, list2);
                    systemMessageData.setMessageRead(isRead);
                    systemMessageData.setTimeStampText(MessageTimestamps.format(libraryMessageListFragment.getViewModel().messageFormatter, systemMessageData));
                    LibraryMessageListViewModel viewModel = libraryMessageListFragment.getViewModel();
                    String timeStampText = systemMessageData.getTimeStampText();
                    // A null timestamp or message body becomes an empty string so the description
                    // can always be built.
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
                // Binding happens once, after every message is annotated; an unset adapter throws
                // instead of silently skipping the update.
                LibraryMessageListAdapter libraryMessageListAdapter = libraryMessageListFragment.libraryMessageListAdapter;
                if (libraryMessageListAdapter != null) {
                    libraryMessageListAdapter.bindMessages(arrayList);
                    return;
                } else {
                    Intrinsics.l("libraryMessageListAdapter");
                    throw null;
                }
            case 4:
                BorrowingViewModel borrowingViewModel = (BorrowingViewModel) this.target;
                ShimmerState shimmerState2 = (ShimmerState) obj;
                Intrinsics.f("this$0", borrowingViewModel);
                // Non-content states leave the borrowing data untouched, so the last good value
                // stays visible.
                if (shimmerState2 instanceof ShimmerState.Content) {
                    ((androidx.lifecycle.u_2) borrowingViewModel.borrowingData).j(((ShimmerState.Content) shimmerState2).data);
                }
                return;
            case 5:
                LocationsFragment locationsFragment = (LocationsFragment) this.target;
                Intrinsics.f("this$0", locationsFragment);
                // Only the empty state triggers an accessibility announcement; other states are
                // ignored in this branch.
                if (obj instanceof ShimmerState.EmptyViewState) {
                    ViewDataBinding viewDataBinding = locationsFragment.binding;
                    if (viewDataBinding == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    View root = viewDataBinding.n;
                    Intrinsics.e("binding.root", root);
                    ViewHelper.announceForAccessibility(root, locationsFragment.getViewModel().getLoadingAccessibilityLabel());
                }
                return;
            case 6:
                LocationsViewModel locationsViewModel = (LocationsViewModel) this.target;
                ShimmerState shimmerState3 = (ShimmerState) obj;
                Intrinsics.f("this$0", locationsViewModel);
                // Any state other than Content publishes an empty list, which clears previously
                // shown locations during loading or on error.
                locationsViewModel.allLocations.j(shimmerState3 instanceof ShimmerState.Content ? (List) ((ShimmerState.Content) shimmerState3).data : EmptyList.j);
                return;
            case 7:
                LocationsFilterFragment locationsFilterFragment = (LocationsFilterFragment) this.target;
                UiState uiState = (UiState) obj;
                Intrinsics.f("this$0", locationsFilterFragment);
                Intrinsics.e("state", uiState);
                // Initial and completed states both close the filter sheet via A0(false, false);
                // completed first pushes the filtered locations and the selection back to the
                // locations view model.
                if (uiState instanceof UiState.InitialState) {
                    locationsFilterFragment.A0(false, false);
                } else if (uiState instanceof UiState.CompletedState) {
                    LocationsViewModel locationsViewModel2 = (LocationsViewModel) locationsFilterFragment.locationsViewModel.getValue();
                    LocationFilterModel locationFilterModel = ((UiState.CompletedState) uiState).dataModel;
                    locationsViewModel2.getClass();
                    Intrinsics.f("filterDataModel", locationFilterModel);
                    locationsViewModel2.showLocations(locationFilterModel.getFilteredLocations());
                    locationsViewModel2.filterParams.j(locationFilterModel.getSelectionInput());
                    locationsFilterFragment.A0(false, false);
                } else if (uiState instanceof UiState.LoadedState) {
                    FilterListAdapter filterListAdapter = locationsFilterFragment.listAdapter;
                    if (filterListAdapter == null) {
                        Intrinsics.l("listAdapter");
                        throw null;
                    }
                    LocationFilterSelectionInput selectionInput = ((UiState.LoadedState) uiState).dataModel.getSelectionInput();
                    ArrayList valueList = new ArrayList<>();
                    // With no selection input the adapter receives an empty list, clearing any
                    // rows shown before.
                    if (selectionInput != null) {
                        boolean hasOpenNowSelected = selectionInput.getHasOpenNowSelected();
                        LocationFilterKind locationFilterKind = LocationFilterKind.OPEN_NOW;
                        Intrinsics.f("category", locationFilterKind);
                        String key = locationFilterKind.getKey();
                        String openNowTitle = filterListAdapter.stringProvider.getString(LocationStrings.FILTER_ITEM_OPEN_NOW.getKey());
                        Integer checkedTint = filterListAdapter.checkedTint;
                        Integer uncheckedTint = filterListAdapter.uncheckedTint;
                        // The open-now row always comes first, followed by a divider, a header and
                        // one row per facility only when facilities exist.
                        valueList.add(new CheckBoxFilter(key, "ITEM_OPEN_NOW", openNowTitle, null, false, hasOpenNowSelected, false, checkedTint, uncheckedTint, 216));
                        List<LocationFacilityFilter> list3 = selectionInput.getFacilities();
                        if (!list3.isEmpty()) {
                            Iterable facilities = selectionInput.getFacilities();
                            ArrayList filterTmp = new ArrayList<>();
                            for (Object obj2 : facilities) {
                                if (((LocationFacilityFilter) obj2).isSelected()) {
                                    filterTmp.add(obj2);
                                }
                            }
                            // The header count is the number of selected facilities, not the
                            // total; for example 5 facilities with 2 checked give a header showing
                            // 2.
                            int size = filterTmp.size();
                            valueList.add(SectionDividerItem.INSTANCE);
                            LocationFilterKind locationFilterKind2 = LocationFilterKind.FACILITIES;
                            Intrinsics.f("category", locationFilterKind2);
                            String key2 = locationFilterKind2.getKey();
                            String facilitiesTitle = filterListAdapter.stringProvider.getString(LocationStrings.FILTER_CATEGORY_FACILITIES.getKey());
                            valueList.add(new SectionHeader(key2, size, facilitiesTitle));
                            Iterable<LocationFacilityFilter> facilities2 = selectionInput.getFacilities();
                            ArrayList arrayList2 = new ArrayList<>(IterablesKt.t(facilities2, 10));
                            for (LocationFacilityFilter locationFacilityFilter : facilities2) {
                                LocationFilterKind locationFilterKind3 = LocationFilterKind.FACILITIES;
                                Intrinsics.f("category", locationFilterKind3);
                                String key3 = locationFilterKind3.getKey();
                                String typeId = locationFacilityFilter.getTypeId();
                                String name = locationFacilityFilter.getName();
                                boolean isSelected = locationFacilityFilter.isSelected();
                                Integer facilityCheckedTint = filterListAdapter.checkedTint;
                                Integer facilityUncheckedTint = filterListAdapter.uncheckedTint;
                                arrayList2.add(new CheckBoxFilter(key3, typeId, name, null, false, isSelected, false, facilityCheckedTint, facilityUncheckedTint, 216));
                            }
                            valueList.addAll(arrayList2);
                        }
                    }
                    // The position map is filled only after o receives the list; existing entries
                    // for ids that no longer appear are not removed here.
                    filterListAdapter.o(valueList);
                    int index = 0;
                    for (Object item : valueList) {
                        int nextIndex = index + 1;
                        // Guards against the index wrapping negative past Integer.MAX_VALUE
                        // entries.
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        // Only checkbox rows with an id are mapped; dividers and headers are
                        // skipped but still advance the index, so stored positions match adapter
                        // positions.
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
                    // The error dialog is shown only while the fragment is attached, since L()
                    // gives no context otherwise.
                    Context context = locationsFilterFragment.L();
                    if (context != null) {
                        DialogUtils.showMessageDialog(context, ((UiState.ErrorState) uiState).message, new ClearFilterAction(locationsFilterFragment));
                    }
                }
                return;
            case 8:
                RefreshableFragment refreshableFragment = (RefreshableFragment) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.f("this$0", refreshableFragment);
                // findCachedView must return the layout here; a missing view would fail on
                // setRefreshing.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) refreshableFragment.findCachedView(EventLayoutIds.swipeRefreshLayout);
                Intrinsics.e("isRefreshing", bool);
                swipeRefreshLayout.setRefreshing(bool.booleanValue());
                return;
            case 9:
                LocationDetailFragment locationDetailFragment = (LocationDetailFragment) this.target;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.f("this$0", locationDetailFragment);
                // The whole branch runs only when no location id was passed in the navigation
                // arguments.
                if (((LocationDetailFragmentArgs) locationDetailFragment.navArgs.getValue()).locationId == null) {
                    Intrinsics.e("isSingleLocation", bool2);
                    // For more than one location, sections are built from the current location
                    // unless a custom URL is set, and the root view is then hidden.
                    if (!bool2.booleanValue()) {
                        if (!locationDetailFragment.hasCustomLocationUrl()) {
                            locationDetailFragment.buildSectionItems(locationDetailFragment.getDetailViewModel().createSectionItems(locationDetailFragment.location));
                        }
                        locationDetailFragment.hideRootView();
                    } else {
                        // For a single location the selected-location and locations-state
                        // observers are attached to the view lifecycle owner, along with the map
                        // and directions launchers.
                        locationDetailFragment.getLocationsViewModel().selectedLocation.e(locationDetailFragment.R(), new SelectedLocationObserver(locationDetailFragment, 1));
                        locationDetailFragment.getLocationsViewModel().locationsState.e(locationDetailFragment.R(), new LocationsStateObserver(locationDetailFragment, 1));
                        LauncherHelper.registerLaunchers(locationDetailFragment.t0(), locationDetailFragment.s0(), locationDetailFragment.mapLauncher, locationDetailFragment.directionsLauncher);
                    }
                }
                return;
            case 10:
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                ShimmerState shimmerState4 = (ShimmerState) obj;
                Intrinsics.f("this$0", searchViewModel);
                if (shimmerState4 instanceof ShimmerState.Content) {
                    ((androidx.lifecycle.u_2) searchViewModel.resultsData).j(((ShimmerState.Content) shimmerState4).data);
                }
                return;
            case 11:
                SearchFilterFragment searchFilterFragment = (SearchFilterFragment) this.target;
                FilterState filterState = (FilterState) obj;
                Intrinsics.f("this$0", searchFilterFragment);
                Intrinsics.e("state", filterState);
                if (filterState instanceof FilterState.Loading) {
                    searchFilterFragment.rebuildItems(true);
                } else if (filterState instanceof FilterState.Loaded) {
                    searchFilterFragment.rebuildItems(false);
                } else if (filterState instanceof FilterState.Failure) {
                    Context context2 = searchFilterFragment.L();
                    if (context2 != null) {
                        DialogUtils.showMessageDialog(context2, ((FilterState.Failure) filterState).message, new ShowFiltersAction(searchFilterFragment));
                    }
                } else if (filterState instanceof FilterState.Applied) {
                    SearchResults searchResults = ((FilterState.Applied) filterState).searchResults;
                    if (searchResults != null) {
                        ((SearchViewModel) searchFilterFragment.searchViewModel.getValue()).resultPages.clear();
                        SearchViewModel searchViewModel2 = (SearchViewModel) searchFilterFragment.searchViewModel.getValue();
                        String searchType = searchResults.getSearchType();
                        String query = searchResults.getQuery();
                        SearchFilterDataModel searchFilterDataModel = searchFilterFragment.getFilterViewModel().filterDataModel;
                        // Preferences are saved with the request only when a filter data model
                        // exists; otherwise null is passed.
                        SearchFilterPreferences preferences = searchFilterDataModel != null
                                ? SearchFilterPreferences.Companion.from(searchFilterDataModel) : null;
                        String sort = searchResults.getSort();
                        searchViewModel2.searchRequest = new SearchRequest(searchType, query, 0, sort, preferences, null, 36, null);
                        ((SearchViewModel) searchFilterFragment.searchViewModel.getValue()).applySearchResults(searchResults);
                    }
                    // The filter screen closes on every Applied state, even one without results.
                    searchFilterFragment.A0(false, false);
                }
                return;
            case 12:
                Fragment forgotPasswordFragment = (ForgotPasswordFragment) this.target;
                DialogMessage dialogMessage = (DialogMessage) obj;
                Intrinsics.f("this$0", forgotPasswordFragment);
                // t0() requires an attached fragment, so this branch expects emissions only while
                // attached.
                Context t0 = forgotPasswordFragment.t0();
                Intrinsics.e("it", dialogMessage);
                DialogUtils.showMessageDialog(t0, dialogMessage, null);
                return;
            case 13:
                AboutAppFragment aboutAppFragment = (AboutAppFragment) this.target;
                List list4 = (List) obj;
                Intrinsics.f("this$0", aboutAppFragment);
                androidx.recyclerview.widget.t_2 settingsAdapter = aboutAppFragment.settingsAdapter;
                if (settingsAdapter == null) {
                    Intrinsics.l("settingsAdapter");
                    throw null;
                }
                Intrinsics.e("it", list4);
                ArrayList arrayList3 = new ArrayList<>();
                for (SettingsRowData settingsRowData : (List<SettingsRowData>) list4) {
                    // The row title fills both the first and second RowListItem arguments.
                    arrayList3.add(new SettingsDelegateAdapter.SettingsListItem.RowListItem(settingsRowData.rowTitle, settingsRowData.rowTitle, settingsRowData.navigationType, settingsRowData.isAvatarVisible));
                }
                settingsAdapter.o(arrayList3);
                return;
            case 14:
                PreferredLocationsFragment preferredLocationsFragment = (PreferredLocationsFragment) this.target;
                List list5 = (List) obj;
                Intrinsics.f("this$0", preferredLocationsFragment);
                // A null or empty list leaves the recycler view untouched, keeping whatever it
                // showed before.
                if (!(list5 == null || list5.isEmpty())) {
                    Intrinsics.e("it", list5);
                    RecyclerView recyclerView = (RecyclerView) preferredLocationsFragment.findCachedView(EventLayoutIds.locationRecyclerView);
                    Intrinsics.e("locationRecyclerView", recyclerView);
                    // Each non-empty emission adds another divider and replaces the layout manager
                    // and adapter, so repeated emissions stack dividers.
                    ViewHelper.addListDivider(recyclerView);
                    ((RecyclerView) preferredLocationsFragment.findCachedView(EventLayoutIds.locationRecyclerView)).setLayoutManager(new LinearLayoutManager(preferredLocationsFragment.L()));
                    PreferredLocationsAdapter preferredLocationsAdapter = new PreferredLocationsAdapter(preferredLocationsFragment, list5);
                    ((RecyclerView) preferredLocationsFragment.findCachedView(EventLayoutIds.locationRecyclerView)).setAdapter(preferredLocationsAdapter);
                }
                return;
            case 15:
                UnregisterAccountFragment unregisterAccountFragment = (UnregisterAccountFragment) this.target;
                String str3 = (String) obj;
                Intrinsics.f("this$0", unregisterAccountFragment);
                // The image is loaded only when the string has content; otherwise the header image
                // stays as it was.
                if (AppHelpers.hasContent(str3)) {
                    com.bumptech.glide.i_2 requestManager = com.bumptech.glide.b_2.d(unregisterAccountFragment.t0());
                    requestManager.getClass();
                    // The builder is set up to load a Drawable from the string into the header
                    // image view.
                    com.bumptech.glide.h_2 requestBuilder = new com.bumptech.glide.h_2<>(requestManager.j, requestManager, Drawable.class, requestManager.k);
                    requestBuilder.O = str3;
                    requestBuilder.Q = true;
                    UnregisterAccountBinding unregisterAccountBinding = unregisterAccountFragment.binding;
                    if (unregisterAccountBinding == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    requestBuilder.A(unregisterAccountBinding.headerLayout.imageView);
                }
                return;
            case 16:
                ShelfItemFragment shelfItemFragment = (ShelfItemFragment) this.target;
                ShelfItem shelfItem = (ShelfItem) obj;
                Intrinsics.f("this$0", shelfItemFragment);
                // The emitted shelf item is not read; any emission simply refreshes the view.
                shelfItemFragment.updateView(true);
                return;
            default:
                UserSwitchFragment userSwitchFragment = (UserSwitchFragment) this.target;
                List cards = (List) obj;
                Intrinsics.f("this$0", userSwitchFragment);
                Intrinsics.e("cards", cards);
                // The cards are sorted before they reach the adapter; the emitted list is not
                // reordered in place.
                List sortedCards = ListUtils.sortedWith(cards, new CardComparator<>());
                androidx.recyclerview.widget.t_2 userSwitchAdapter = userSwitchFragment.userSwitchAdapter;
                if (userSwitchAdapter == null) {
                    Intrinsics.l("userSwitchAdapter");
                    throw null;
                }
                userSwitchAdapter.o(ListUtils.toList(sortedCards));
                RecyclerView.e_2 adapter = userSwitchFragment.userSwitchAdapter;
                if (adapter != null) {
                    // f() forces a full rebind after submitting the list, so every row is redrawn
                    // even if unchanged.
                    adapter.f();
                    return;
                } else {
                    Intrinsics.l("userSwitchAdapter");
                    throw null;
                }
        }
    }
}
