package app.component;

import app.webview.StringsDataSource;

import app.bibdetail.BibDetailFragmentInjector;
import app.bibdetail.BibDetailSectionInjector;

import app.checkout.ActionCallbackA;
import app.checkout.ActionCallbackU;
import app.checkout.ActionCallbackO;
import app.checkout.ActionCallbackC;
import app.checkout.ActionCallbackN;

import app.ui.injected.CheckoutErrorInjector;
import app.ui.injected.SolvoNiaErrorInjector;

import app.search2.SearchFragmentInjector;

import app.solvonia.Injector;

import app.hilt.fragments.ComponentInjector;
import app.hilt.fragments.SetupCallback;
import app.hilt.fragments.Refreshable;
import app.hilt.fragments.LibraryCardInjector;

import app.about.AboutFragmentInjector;
import app.account.AccountFragmentInjector;
import app.browse.BrowseFragmentInjector;
import app.cards.CardDetailFragmentInjector;
import app.cards.CardsFragmentInjector;
import app.catalog.CatalogFragmentInjector;
import dagger.hilt.internal.GeneratedComponent;
import app.events.EventsFragmentInjector;
import app.feedback.FeedbackFragmentInjector;
import app.filters.FiltersFragmentInjector;
import app.fines.FinesFragmentInjector;
import app.help.HelpFragmentInjector;
import app.history.HistoryFragmentInjector;
import app.holds.HoldsFragmentInjector;
import app.lists.ListsFragmentInjector;
import app.locations.LocationsFragmentInjector;
import app.login.LoginFragmentInjector;
import app.messages.MessagesFragmentInjector;
import app.notifications.NotificationsFragmentInjector;
import app.onboarding.OnboardingFragmentInjector;
import app.onboarding.OnboardingPageInjector;
import app.profile.ProfileEditFragmentInjector;
import app.profile.ProfileFragmentInjector;
import app.reader.ReaderFragmentInjector;
import app.recommendations.RecommendationsFragmentInjector;
import app.scan.ScanFragmentInjector;
import app.settings.SettingsFragmentInjector;
import app.shelves.ShelvesFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Base type of a generated Hilt component, listing the interfaces it implements. */
public abstract class ViewModelComponentBase
    implements OnboardingFragmentInjector,
    OnboardingPageInjector,
    ActionCallbackO,
    ActionCallbackC,
    ActionCallbackU,
    ActionCallbackN,
    ActionCallbackA,
    app.ui.injected.FragmentInjector,
    CheckoutErrorInjector,
    SolvoNiaErrorInjector,
    Injector,
    ScanFragmentInjector,
    HoldsFragmentInjector,
    ListsFragmentInjector,
    ShelvesFragmentInjector,
    ComponentInjector,
    LibraryCardInjector,
    SetupCallback,
    Refreshable,
    app.fragment.FragmentInjector,
    MessagesFragmentInjector,
    app.borrowing.ui.FragmentInjector,
    EventsFragmentInjector,
    FinesFragmentInjector,
    LoginFragmentInjector,
    SettingsFragmentInjector,
    BibDetailFragmentInjector,
    BibDetailSectionInjector,
    BrowseFragmentInjector,
    SearchFragmentInjector,
    HistoryFragmentInjector,
    AccountFragmentInjector,
    LocationsFragmentInjector,
    CardsFragmentInjector,
    CardDetailFragmentInjector,
    FiltersFragmentInjector,
    NotificationsFragmentInjector,
    RecommendationsFragmentInjector,
    AboutFragmentInjector,
    FeedbackFragmentInjector,
    ProfileFragmentInjector,
    ProfileEditFragmentInjector,
    HelpFragmentInjector,
    StringsDataSource,
    CatalogFragmentInjector,
    ReaderFragmentInjector,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {}
