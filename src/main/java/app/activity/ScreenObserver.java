/*
 * Routes LiveData updates to one of twenty screen-specific handlers, chosen by an integer kind
 * fixed at construction together with the object the handler acts on. Each handler casts both the
 * target and the new value to the types it expects, so a kind paired with the wrong target or
 * value type fails with ClassCastException. Handlers push data into list adapters or LiveData,
 * show snackbars, dialogs and accessibility announcements, or navigate. Many of them first read a
 * binding, adapter or dialog field on the target and throw an uninitialized-property error if the
 * update arrives before that field has been set.
 */
package app.activity;

import app.component.EventLayoutIds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.library.Branding;
import app.library.DashboardDataModel;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.activities.onboarding.OnboardingFragment;
import com.selsanex.ui.fragments.checkout.solvonia.checkout.SolvoNiaFragment;
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment;
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel;
import com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterFragment;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;
import com.selsanex.ui.fragments.settings.SettingsFragment;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.arrays.ArrayUtils;

import app.library2.CommonStrings;
import app.library2.LocationStrings;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.checkout.CheckoutInputMode;
import app.checkout.ManualCheckoutFragment;
import app.checkout.NoOpBooleanCallback;

import app.databinding.HomeBinding;
import app.databinding.OnboardingBinding;
import app.databinding.PreferredLocationsBinding;

import app.lambdas.TabConfigLambda;

import app.ui.ColorParser;
import app.ui.DialogUtils;
import app.ui.ViewHelper;
import app.ui.ViewStateUtils;

import app.checkout2.CheckoutMessage;

import app.feedback2.FeedbackFeelingAdapter;

import feedback.list.FeedbackSection;
import feedback.list.FeedbackSectionsData;

import kotlin.collections.CollectionsKt;
import java.util.Collections;

import app.settings.items.SettingsDelegateAdapter;
import app.settings.items.SettingsRowData;
import app.settings.items.SettingsSection;
import app.settings.items.UnregisterState;

import app.camera.SectionTypes;

import app.session.SessionState;

import app.location3.AppHelpers;

import app.eventsfilter.FilterEvent;
import app.eventsfilter.ResetFiltersAction;

import app.locations.vm.FiltersDialogLambda;

import app.branches.BranchActionAdapter;
import app.branches.BranchActionDialogFragment;

import app.locationsmap.LocationsMapFragment;

import app.availability.AvailabilityDialogFragment;

import app.checkoutdialog.CheckoutDialog;

import app.messages.DialogMessage;
import app.messages.SnackbarUtils;

import app.snackbar.SnackbarMessage;

import app.analytics.AnalyticsHelper;

import app.viewstate.ShimmerState;

import kotlin.Pair;

/**
 * One class serves every screen, so a single observer is created as new ScreenObserver(kind,
 * target) instead of one observer type per screen.
 */
public final class ScreenObserver implements Observer {
    /**
     * Receiver of the chosen handler's work. Its runtime type must match the case that kind
     * selects, for example MainActivity for kind 0 or LocationsViewModel for kind 12.
     */
    public final Object target;
    /**
     * Selects the handler in onChanged. Values 0 to 19 pick a specific case, and any other value
     * reaches the default case, which casts the target to AvailabilityDialogFragment.
     */
    public final int kind;

    public ScreenObserver(final int n, final Object o) {
        this.kind = n;
        this.target = o;
    }

    /**
     * Runs exactly one case for each update. Every case ends in a break or a throw, so control
     * never falls into the next case.
     */
    @Override
    public final void onChanged(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final Activity mainActivity = (MainActivity) this.target;
                final SessionState sessionState = (SessionState) o;
                final int defaultIndex = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Any state other than LOGGED_IN or CARD_ADDED, including a null value, sends the
                // user to onboarding. Calling finish after startActivity takes the main activity
                // off the back stack, so Back does not return to it.
                if (sessionState != SessionState.LOGGED_IN && sessionState != SessionState.CARD_ADDED) {
                    mainActivity.startActivity(new Intent(mainActivity, OnboardingActivity.class));
                    mainActivity.finish();
                    break;
                }
                break;
            }
            case 1: {
                final OnboardingFragment onboardingFragment = (OnboardingFragment) this.target;
                final List list = (List) o;
                final int n2 = OnboardingFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                final OnboardingBinding onboardingBinding = onboardingFragment.binding;
                if (onboardingBinding != null) {
                    final ViewPager2 viewPager2 = onboardingBinding.viewPager;
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    final FragmentManager fragmentManager = onboardingFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    // The adapter is rebuilt with the child fragment manager on each new list. The
                    // tab mediator is then attached to the same pager, so the tabs follow the
                    // pages of the list just delivered.
                    viewPager2.setAdapter(onboardingFragment.new OnboardingPagerAdapter(list, fragmentManager));
                    final TabLayout tabLayout = onboardingBinding.tabLayout;
                    final ViewPager2 viewPager3 = onboardingBinding.viewPager;
                    final TabConfigLambda tabConfigLambda = new TabConfigLambda(5);
                    new TabLayoutMediator(tabLayout, viewPager3, tabConfigLambda).attach();
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                final ManualCheckoutFragment manualCheckoutFragment = (ManualCheckoutFragment) this.target;
                final Pair pair = (Pair) o;
                final int n3 = ManualCheckoutFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(manualCheckoutFragment, "this$0");
                // The availability dialog opens only while the checkout input mode is MANUAL and a
                // pair is present, so results that arrive in any other mode, or a cleared null
                // value, are ignored.
                if (manualCheckoutFragment.getViewModel().inputMode.getValue() == CheckoutInputMode.MANUAL && pair != null) {
                    final SearchBibData searchBibData = (SearchBibData) pair.getFirst();
                    final BibAvailabilityFormat bibAvailabilityFormat = (BibAvailabilityFormat) pair.getSecond();
                    Intrinsics.checkNotNullParameter(searchBibData, "bibData");
                    Intrinsics.checkNotNullParameter(bibAvailabilityFormat, "bibAvailabilityFormat");
                    final AvailabilityDialogFragment availabilityDialogFragment = new AvailabilityDialogFragment();
                    final Bundle bundle = new Bundle();
                    // The dialog reads these two argument keys, bibData and availabilityData, back
                    // from its Bundle. Both values must be Parcelable for putParcelable to accept
                    // them.
                    bundle.putParcelable("bibData", searchBibData);
                    bundle.putParcelable("availabilityData", bibAvailabilityFormat);
                    availabilityDialogFragment.setArguments(bundle);
                    // The checkout fragment is the dialog's listener, and the callback is a no-op
                    // instance. Cancelable is true, so the user can dismiss the dialog without
                    // choosing.
                    availabilityDialogFragment.listener = manualCheckoutFragment;
                    availabilityDialogFragment.cancelable = true;
                    availabilityDialogFragment.callback = NoOpBooleanCallback.INSTANCE;
                    availabilityDialogFragment.show(manualCheckoutFragment.getChildFragmentManager(), null);
                    break;
                }
                break;
            }
            case 3: {
                final SolvoNiaFragment solvoNiaFragment = (SolvoNiaFragment) this.target;
                final SnackbarMessage snackbarMessage = (SnackbarMessage) o;
                final int initialState = SolvoNiaFragment.initialState;
                Intrinsics.checkNotNullParameter(solvoNiaFragment, "this$0");
                // The view model is moved to BARCODE_NOT_FOUND with the message's string form
                // before any check, so this state change happens even when no snackbar is shown.
                solvoNiaFragment.getViewModel().updateState(CheckoutMessage.BARCODE_NOT_FOUND, String.valueOf(snackbarMessage), true);
                final ViewDataBinding binding = solvoNiaFragment.binding;
                if (binding != null) {
                    final View n4 = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(n4, "binding.root");
                    final Snackbar make = SnackbarUtils.make(n4);
                    // A snackbar is recorded and shown only when the message text is present and
                    // non-blank and the snackbar built here is not already showing. An empty or
                    // whitespace-only message skips the snackbar but still dismisses the dialog
                    // below.
                    if ((snackbarMessage != null ? snackbarMessage.message : null) != null
                            && AppHelpers.isNonBlank(snackbarMessage.message) && !make.isShown()) {
                        AnalyticsHelper.record(3, solvoNiaFragment.requireActivity());
                        SnackbarUtils.setMessage(make, snackbarMessage.message, snackbarMessage.duration);
                        make.show();
                    }
                    // Dismissing the checkout dialog and then resetting the view model state ends
                    // the failed scan. If the dialog field was never set, an
                    // uninitialized-property error is thrown after the state update and any
                    // snackbar have already happened.
                    final CheckoutDialog dialog = solvoNiaFragment.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        solvoNiaFragment.getViewModel().resetState();
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 4: {
                final FeedbackInputFragment feedbackInputFragment = (FeedbackInputFragment) this.target;
                final List list2 = (List) o;
                final int defaultIndex2 = FeedbackInputFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(feedbackInputFragment, "this$0");
                final FeedbackFeelingAdapter feelingsAdapter = feedbackInputFragment.feelingsAdapter;
                if (feelingsAdapter != null) {
                    // The whole list replaces the feelings adapter's contents. ListAdapter
                    // computes the differences against the previous list itself.
                    feelingsAdapter.submitList(list2);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("feelingsAdapter");
                throw null;
            }
            case 5: {
                final FeedbackListFragment feedbackListFragment = (FeedbackListFragment) this.target;
                final FeedbackSectionsData feedbackSectionsData = (FeedbackSectionsData) o;
                final int defaultIndex3 = FeedbackListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(feedbackListFragment, "this$0");
                final ListAdapter listAdapter = feedbackListFragment.listAdapter;
                if (listAdapter != null) {
                    Iterable sections;
                    List iterable;
                    // Each section becomes its header followed by its items, and the per-section
                    // lists are then flattened into one list. Two sections with two items and one
                    // item give header1, a, b, header2, c. Null data or null sections submit an
                    // empty list, which clears the screen.
                    if (feedbackSectionsData != null && (sections = feedbackSectionsData.sections) != null) {
                        // The section count is used only as an initial capacity. The value 10 is
                        // the size hint Kotlin uses when the Iterable is not a Collection.
                        final ArrayList list4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
                        for (final FeedbackSection feedbackSection : (Iterable<FeedbackSection>) sections) {
                            final List headerList = ArrayUtils.asList(feedbackSection.header);
                            list4.add(CollectionsKt.plus(headerList, feedbackSection.items));
                        }
                        iterable = CollectionsKt.flatten(list4);
                    } else {
                        iterable = Collections.emptyList();
                    }
                    listAdapter.submitList(iterable);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                throw null;
            }
            case 6: {
                final LibraryMessageListFragment libraryMessageListFragment = (LibraryMessageListFragment) this.target;
                final int defaultPosition = LibraryMessageListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(libraryMessageListFragment, "this$0");
                // Only an EmptyViewState triggers the spoken announcement of the loading label.
                // Every other state passes without effect, so binding is not required in that
                // case.
                if (o instanceof ShimmerState.EmptyViewState) {
                    final ViewDataBinding binding2 = libraryMessageListFragment.binding;
                    if (binding2 != null) {
                        final View n5 = binding2.getRoot();
                        Intrinsics.checkNotNullExpressionValue(n5, "binding.root");
                        ViewHelper.announceForAccessibility(n5, libraryMessageListFragment.getViewModel().getLoadingAccessibilityLabel());
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            case 7: {
                final LibraryMessageListViewModel libraryMessageListViewModel = (LibraryMessageListViewModel) this.target;
                final ShimmerState shimmerState = (ShimmerState) o;
                Intrinsics.checkNotNullParameter(libraryMessageListViewModel, "this$0");
                // Only Content states carry data into mutableMessages. Other shimmer states leave
                // the previous messages in place instead of clearing them.
                if (shimmerState instanceof ShimmerState.Content) {
                    ((MutableLiveData) libraryMessageListViewModel.mutableMessages).setValue(((ShimmerState.Content) shimmerState).data);
                    break;
                }
                break;
            }
            case 8: {
                final HomeFragment homeFragment = (HomeFragment) this.target;
                final Boolean b17 = (Boolean) o;
                final int n6 = HomeFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                final HomeBinding binding3 = homeFragment.binding;
                SwipeRefreshLayout swipeRefreshLayout;
                // Unlike most cases here, a missing binding is tolerated and the update is
                // skipped. The Boolean itself must be non-null, or the check on the next step
                // throws.
                if (binding3 != null) {
                    swipeRefreshLayout = binding3.swipeRefreshLayout;
                }
                else {
                    swipeRefreshLayout = null;
                }
                if (swipeRefreshLayout != null) {
                    Intrinsics.checkNotNullExpressionValue(b17, "it");
                    swipeRefreshLayout.setRefreshing(b17);
                    break;
                }
                break;
            }
            case 9: {
                final HomeViewModel homeViewModel2 = (HomeViewModel) this.target;
                final ShimmerState shimmerState2 = (ShimmerState) o;
                Intrinsics.checkNotNullParameter(homeViewModel2, "this$0");
                // Only Content states update sectionsSource. Other shimmer states keep the
                // sections that were last delivered.
                if (shimmerState2 instanceof ShimmerState.Content) {
                    ((MutableLiveData) homeViewModel2.sectionsSource).setValue(((ShimmerState.Content) shimmerState2).data);
                    break;
                }
                break;
            }
            case 10: {
                final EventsFilterFragment eventsFilterFragment = (EventsFilterFragment) this.target;
                final FilterEvent filterEvent = (FilterEvent) o;
                final int initialPosition = EventsFilterFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(eventsFilterFragment, "this$0");
                // The state must be non-null, and states that match none of the four branches
                // below are ignored.
                Intrinsics.checkNotNullExpressionValue(filterEvent, "state");
                if (filterEvent instanceof FilterEvent.Loading) {
                    eventsFilterFragment.populateAdapter(true);
                    break;
                }
                if (filterEvent instanceof FilterEvent.Idle) {
                    eventsFilterFragment.populateAdapter(false);
                    break;
                }
                // A failure shows a message dialog whose action resets the filters. When the
                // fragment has no context, because it is detached, nothing is shown.
                if (filterEvent instanceof FilterEvent.Failed) {
                    final Context l = eventsFilterFragment.getContext();
                    if (l != null) {
                        DialogUtils.showMessageDialog(l, ((FilterEvent.Failed) filterEvent).message, new ResetFiltersAction(eventsFilterFragment));
                        break;
                    }
                    break;
                }
                else if (filterEvent instanceof FilterEvent.Completed) {
                    // The dashboard is refreshed only when a model came back. The second argument
                    // is true exactly when a user auth token is stored. The fragment pops back to
                    // the start destination whether or not the model was null.
                    final DashboardDataModel dashboardDataModel = ((FilterEvent.Completed) filterEvent).dashboardDataModel;
                    if (dashboardDataModel != null) {
                        ((HomeViewModel) eventsFilterFragment.homeViewModel.getValue()).refreshDashboard(dashboardDataModel,
                                ((HomeViewModel) eventsFilterFragment.homeViewModel.getValue()).sharedPreferenceStorage.getUserAuthToken() != null);
                    }
                    AppHelpers.popToStartDestination(eventsFilterFragment);
                    break;
                }
                else {
                    break;
                }
            }
            case 11: {
                final LocationsFragment locationsFragment = (LocationsFragment) this.target;
                final Integer filterCount = (Integer) o;
                final int n7 = LocationsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(locationsFragment, "this$0");
                // The filter button is looked up from the fragment's cached views. The count must
                // be non-null because it is unboxed into an int for the button's badge.
                final MaterialButton cachedView = (MaterialButton) locationsFragment.findCachedView(EventLayoutIds.filterButton);
                Intrinsics.checkNotNullExpressionValue(cachedView, "filterButton");
                Intrinsics.checkNotNullExpressionValue(filterCount, "filterCount");
                final int intValue = filterCount;
                final String key = LocationStrings.FILTER_BUTTON_ACCESSIBILITY_LABEL.getKey();
                final LocationsViewModel viewModel = locationsFragment.getViewModel();
                // The brand colour is used only when branding is loaded and has a primary colour.
                // Otherwise null is passed, and bindFilterButton receives no colour.
                final Branding branding = (Branding) locationsFragment.getViewModel().branding.getValue();
                Integer o2 = null;
                if (branding != null) {
                    final String primaryBrandColor = branding.getPrimaryBrandColor();
                    if (primaryBrandColor != null) {
                        o2 = ColorParser.parseColor(primaryBrandColor);
                    }
                }
                final FiltersDialogLambda filtersDialogLambda = new FiltersDialogLambda(locationsFragment);
                ViewStateUtils.bindFilterButton(cachedView, intValue, CommonStrings.FILTER.getKey(), key, viewModel, o2, filtersDialogLambda);
                break;
            }
            case 12: {
                final LocationsViewModel locationsViewModel = (LocationsViewModel) this.target;
                final List list5 = (List) o;
                Intrinsics.checkNotNullParameter(locationsViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(list5, "locationList");
                // A non-empty list selects its first location. An empty list leaves the current
                // selection unchanged, and a null list fails the check above.
                if (!list5.isEmpty()) {
                    ((MutableLiveData) locationsViewModel.selectedLocation).setValue(list5.get(0));
                }
                break;
            }
            case 13: {
                final LocationsMapFragment locationsMapFragment = (LocationsMapFragment) this.target;
                final Boolean b18 = (Boolean) o;
                final int n8 = LocationsMapFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(locationsMapFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(b18, "it");
                // A true value scrolls the location list to its top and then writes false back to
                // pendingRefresh. This clears the flag, so the scroll happens once per request.
                // The false update that follows reaches this case and does nothing.
                if (b18) {
                    ((RecyclerView) locationsMapFragment.findCachedView(EventLayoutIds.locationRecyclerView)).scrollToPosition(0);
                    locationsMapFragment.getViewModel().pendingRefresh.setValue(Boolean.FALSE);
                    break;
                }
                break;
            }
            case 14: {
                final BarcodeScannerFragment barcodeScannerFragment = (BarcodeScannerFragment) this.target;
                final SnackbarMessage snackbarMessage2 = (SnackbarMessage) o;
                final int defaultIndex4 = BarcodeScannerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(barcodeScannerFragment, "this$0");
                final String message = snackbarMessage2.message;
                // The message goes into the existing snackbar only when the text is non-blank and
                // that snackbar exists and is not already showing, so a second message does not
                // replace one on screen.
                if (message != null && AppHelpers.isNonBlank(message)) {
                    final Snackbar snackbar = barcodeScannerFragment.snackbar;
                    if (snackbar != null && !snackbar.isShown()) {
                        final Snackbar snackbar2 = barcodeScannerFragment.snackbar;
                        if (snackbar2 != null) {
                            SnackbarUtils.setMessage(snackbar2, snackbarMessage2.message, 1);
                            snackbar2.show();
                        }
                    }
                }
                // Scanning is turned back on after every update, whether or not a snackbar was
                // shown.
                barcodeScannerFragment.getViewModel().setScanning(true);
                break;
            }
            case 15: {
                final Fragment loginFragment = (LoginFragment) this.target;
                final DialogMessage dialogMessage = (DialogMessage) o;
                final int defaultFlag = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                final FragmentActivity s0 = loginFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(dialogMessage, "message");
                // The dialog is shown on the host activity with no action. requireActivity throws
                // if the fragment is not attached.
                DialogUtils.showMessageDialog(s0, dialogMessage, null);
                break;
            }
            case 16: {
                final SettingsFragment settingsFragment = (SettingsFragment) this.target;
                final Iterable list6 = (List) o;
                final int n9 = SettingsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                final ListAdapter settingsAdapter = settingsFragment.settingsAdapter;
                if (settingsAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list6, "it");
                    final ArrayList destination = new ArrayList<>();
                    // Counts the sections already processed. The negative check catches int
                    // overflow of the counter before the value is used as an index.
                    int n10 = 0;
                    for (final Object next : list6) {
                        final int n11 = n10 + 1;
                        if (n10 < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        final SettingsSection settingsSection = (SettingsSection) next;
                        final int type = settingsSection.type;
                        // The section type's ordinal is converted through the adapter's switch
                        // mapping table. Mapped values 1 and 2 pick the card and logout items, and
                        // every other value builds a header followed by rows.
                        switch (SettingsDelegateAdapter.SwitchMapping.$EnumSwitchMapping$0[SectionTypes.ordinal(type)]) {
                            default: {
                                // Sections at index 0 and 1 get a zero top margin for their
                                // header, and later sections get the inter-section margin. With
                                // three sections only the third header gets the margin.
                                final int n12 = n10 > 1 ? R.dimen.home_inter_section_margin : R.dimen.zero;
                                final String title = settingsSection.title;
                                destination.add(new SettingsDelegateAdapter.SettingsListItem.HeaderListItem(title, n12, title));
                                // Each row becomes a RowListItem directly after its section's
                                // header, and its title also serves as the item's key, so the list
                                // keeps header-then-rows order.
                                for (final SettingsRowData row : settingsSection.rows) {
                                    final String rowTitle = row.rowTitle;
                                    destination.add(new SettingsDelegateAdapter.SettingsListItem.RowListItem(rowTitle, rowTitle, row.navigationType, row.avatarVisible));
                                }
                                break;
                            }
                            case 2: {
                                final String title = settingsSection.title;
                                destination.add(new SettingsDelegateAdapter.SettingsListItem.LogoutListItem(title, title));
                                break;
                            }
                            case 1: {
                                // The card item comes from the first row only, and no item is
                                // added when that row has no library card. CollectionsKt.first
                                // throws if the section has no rows.
                                final UnregisterState libraryCard = CollectionsKt.first(settingsSection.rows).libraryCard;
                                if (libraryCard != null) {
                                    destination.add(new SettingsDelegateAdapter.SettingsListItem.CardListItem(libraryCard));
                                }
                                break;
                            }
                        }
                        n10 = n11;
                    }
                    // The flattened list replaces the adapter's contents in one submission, so the
                    // adapter sees sections, rows, card and logout items in their original order.
                    settingsAdapter.submitList(destination);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("settingsAdapter");
                throw null;
            }
            case 17: {
                final BranchActionDialogFragment branchActionDialogFragment = (BranchActionDialogFragment) this.target;
                final List list7 = (List) o;
                final int defaultPosition2 = BranchActionDialogFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(branchActionDialogFragment, "this$0");
                // A null or empty list leaves the dialog's current list untouched. A non-empty one
                // gets a new adapter each time rather than updating the old one.
                if (list7 != null && !list7.isEmpty()) {
                    Intrinsics.checkNotNullExpressionValue(list7, "it");
                    final BranchActionAdapter branchActionAdapter = new BranchActionAdapter(branchActionDialogFragment, list7);
                    final PreferredLocationsBinding binding4 = branchActionDialogFragment.binding;
                    if (binding4 != null) {
                        final RecyclerView recyclerView = binding4.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "");
                        // The divider decoration is added on each non-empty update before the
                        // adapter is attached.
                        ViewHelper.addListDivider(recyclerView);
                        recyclerView.setAdapter(branchActionAdapter);
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            case 18: {
                final PreferredLocationsFragment preferredLocationsFragment = (PreferredLocationsFragment) this.target;
                final String s = (String) o;
                final int n13 = PreferredLocationsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(preferredLocationsFragment, "this$0");
                // A null or empty string shows nothing. Any other string, even one made only of
                // spaces, is shown in a snackbar with duration code 1.
                if (!(s == null || s.length() == 0)) {
                    final ViewDataBinding binding5 = preferredLocationsFragment.binding;
                    if (binding5 != null) {
                        final View n14 = binding5.getRoot();
                        Intrinsics.checkNotNullExpressionValue(n14, "binding.root");
                        Intrinsics.checkNotNullExpressionValue(s, "it");
                        ViewHelper.showSnackbar(n14, s, 1);
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                else {
                    break;
                }
            }
            case 19: {
                final UnregisterAccountFragment unregisterAccountFragment = (UnregisterAccountFragment) this.target;
                final String str = (String) o;
                final int defaultPosition3 = UnregisterAccountFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(unregisterAccountFragment, "this$0");
                // Unlike case 18, this uses a non-blank check, so a string made only of spaces
                // shows no snackbar here.
                if (AppHelpers.isNonBlank(str)) {
                    final ViewDataBinding binding6 = unregisterAccountFragment.binding;
                    if (binding6 != null) {
                        final View n15 = binding6.getRoot();
                        Intrinsics.checkNotNullExpressionValue(n15, "binding.root");
                        Intrinsics.checkNotNullExpressionValue(str, "it");
                        ViewHelper.showSnackbar(n15, str, 1);
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            default: {
                final AvailabilityDialogFragment availabilityDialogFragment2 = (AvailabilityDialogFragment) this.target;
                final Pair pair2 = (Pair) o;
                final int initMode = AvailabilityDialogFragment.INIT_MODE;
                Intrinsics.checkNotNullParameter(availabilityDialogFragment2, "this$0");
                // A true first element shows the second element in a snackbar with duration code
                // 2. Any other value shows it with code 1. Both branches need binding to be set.
                if (pair2 != null && (Boolean) pair2.getFirst()) {
                    final String str2 = (String) pair2.getSecond();
                    final ViewDataBinding binding7 = availabilityDialogFragment2.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final View n16 = binding7.getRoot();
                    Intrinsics.checkNotNullExpressionValue(n16, "binding.root");
                    ViewHelper.showSnackbar(n16, str2, 2);
                }
                else {
                    final String str2 = (String) pair2.getSecond();
                    final ViewDataBinding binding8 = availabilityDialogFragment2.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final View n17 = binding8.getRoot();
                    Intrinsics.checkNotNullExpressionValue(n17, "binding.root");
                    ViewHelper.showSnackbar(n17, str2, 1);
                }
                break;
            }
        }
    }
}
