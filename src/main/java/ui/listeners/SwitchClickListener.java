package ui.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import bottomsheet.SettingsBottomSheet;

import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.activities.appswitcher.AppSwitcherActivity;
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment;
import com.selsanex.ui.fragments.librarycard.CardViewModel;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessFragment;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppFragment;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;

import app.hilt.fragments.CardActionsHandler;
import app.hilt.fragments.DialogActionsHandler;
import app.hilt.fragments.LibraryCardFragment2;
import fragments.SwitchAccountsDialogFragment;
import app.hilt.fragments.SwitchAccountsFragment;

import app.location3.AppHelpers;

import app.component.EventLayoutIds;

import of.n_2;

import app.settings.webview.LibraryCardSelectedCallback;

import app.ui.ViewHelper;

/**
 * One listener class serves many screens. kind picks the branch, and target is cast to the type
 * that branch expects, so a mismatched pair throws ClassCastException on the click rather than at
 * construction. Any kind outside 0 to 11 falls to the default branch, which expects a
 * PreferredLocationsFragment.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AppSwitcherActivity appSwitcherActivity = (AppSwitcherActivity) this.target;
                int defaultCode = AppSwitcherActivity.DEFAULT_CODE;
                hf.j_2.f("this$0", appSwitcherActivity);
                // selectLibrary runs only when isNonBlank accepts the field text; otherwise the
                // user sees a snackbar and nothing is selected. The value passed on is the result
                // of n_2.m0 applied to that text, not the raw text.
                if (AppHelpers.isNonBlank(((EditText) appSwitcherActivity.findCachedView(EventLayoutIds.libraryIdentifierEditText)).getText().toString())) {
                    appSwitcherActivity.selectLibrary(n_2.m0(((EditText) appSwitcherActivity.findCachedView(EventLayoutIds.libraryIdentifierEditText)).getText().toString()).toString());
                    return;
                } else {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) appSwitcherActivity.findCachedView(EventLayoutIds.mainLayout);
                    hf.j_2.e("mainLayout", coordinatorLayout);
                    ViewHelper.showSnackbar(coordinatorLayout, "Library Identifier cannot be empty", 2);
                    return;
                }
            }
            case 1: {
                FeedbackListFragment feedbackListFragment = (FeedbackListFragment) this.target;
                int defaultFlag = FeedbackListFragment.DEFAULT_FLAG;
                hf.j_2.f("this$0", feedbackListFragment);
                AppHelpers.popToStartDestination(feedbackListFragment);
                return;
            }
            case 2: {
                LibraryCardFragment2 libraryCardFragment2 = (LibraryCardFragment2) this.target;
                int defaultFlag = LibraryCardFragment2.DEFAULT_FLAG;
                hf.j_2.f("this$0", libraryCardFragment2);
                // Landscape shows the dialog variant, portrait the plain one
                if (libraryCardFragment2.Q().getConfiguration().orientation == 2) {
                    LibraryCard libraryCard = libraryCardFragment2.libraryCard;
                    SwitchAccountsDialogFragment switchAccountsDialogFragment;
                    // Without a libraryCard no fragment is built, so in either orientation the
                    // click does nothing.
                    if (libraryCard != null) {
                        switchAccountsDialogFragment = new SwitchAccountsDialogFragment();
                        Bundle bundle = new Bundle();
                        // The card travels in the arguments under the key "libraryCard", so the
                        // receiving fragment must read that same key.
                        bundle.putParcelable("libraryCard", libraryCard);
                        switchAccountsDialogFragment.x0(bundle);
                    } else {
                        switchAccountsDialogFragment = null;
                    }
                    if (switchAccountsDialogFragment != null) {
                        // actions and cardViewModel are set on the new instance before F0 is
                        // called, so both are already present when F0 runs. Landscape uses
                        // DialogActionsHandler; portrait uses CardActionsHandler.
                        switchAccountsDialogFragment.actions = new DialogActionsHandler(libraryCardFragment2, switchAccountsDialogFragment);
                        CardViewModel cardViewModel = libraryCardFragment2.getCardViewModel();
                        hf.j_2.f("<set-?>", cardViewModel);
                        switchAccountsDialogFragment.cardViewModel = cardViewModel;
                    }
                    if (switchAccountsDialogFragment != null) {
                        switchAccountsDialogFragment.F0(libraryCardFragment2.K(), null);
                        return;
                    }
                    return;
                }
                LibraryCard libraryCard2 = libraryCardFragment2.libraryCard;
                SwitchAccountsFragment switchAccountsFragment;
                // The portrait path repeats the landscape steps with SwitchAccountsFragment, so a
                // change to one path usually belongs in both.
                if (libraryCard2 != null) {
                    switchAccountsFragment = new SwitchAccountsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("libraryCard", libraryCard2);
                    switchAccountsFragment.x0(bundle);
                } else {
                    switchAccountsFragment = null;
                }
                if (switchAccountsFragment != null) {
                    switchAccountsFragment.actions = new CardActionsHandler(libraryCardFragment2, switchAccountsFragment);
                    CardViewModel cardViewModel2 = libraryCardFragment2.getCardViewModel();
                    hf.j_2.f("<set-?>", cardViewModel2);
                    switchAccountsFragment.cardViewModel = cardViewModel2;
                }
                if (switchAccountsFragment != null) {
                    switchAccountsFragment.F0(libraryCardFragment2.K(), null);
                    return;
                }
                return;
            }
            case 3: {
                LibraryCardFragment libraryCardFragment = (LibraryCardFragment) this.target;
                int initialPageIndex = LibraryCardFragment.INITIAL_PAGE_INDEX;
                hf.j_2.f("this$0", libraryCardFragment);
                AppHelpers.popToStartDestination(libraryCardFragment);
                return;
            }
            case 4: {
                LibraryMessageDetailFragment libraryMessageDetailFragment = (LibraryMessageDetailFragment) this.target;
                int defaultFlag = LibraryMessageDetailFragment.DEFAULT_FLAG;
                hf.j_2.f("this$0", libraryMessageDetailFragment);
                AppHelpers.popToStartDestination(libraryMessageDetailFragment);
                return;
            }
            case 5: {
                LibraryMessageListFragment libraryMessageListFragment = (LibraryMessageListFragment) this.target;
                int defaultPosition = LibraryMessageListFragment.defaultPosition;
                hf.j_2.f("this$0", libraryMessageListFragment);
                // Unlike the other branches, this one goes through the host activity's back
                // handling instead of popToStartDestination. When I() returns null the click is
                // dropped.
                ComponentActivity activity = libraryMessageListFragment.I();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            case 6: {
                SearchFragment searchFragment = (SearchFragment) this.target;
                int initialPage = SearchFragment.INITIAL_PAGE;
                hf.j_2.f("this$0", searchFragment);
                AppHelpers.popToStartDestination(searchFragment);
                return;
            }
            case 7: {
                BarcodeScannerFragment barcodeScannerFragment = (BarcodeScannerFragment) this.target;
                int defaultIndex = BarcodeScannerFragment.DEFAULT_INDEX;
                hf.j_2.f("this$0", barcodeScannerFragment);
                barcodeScannerFragment.A0(false, false);
                return;
            }
            case 8: {
                ForgotPasswordSuccessFragment forgotPasswordSuccessFragment = (ForgotPasswordSuccessFragment) this.target;
                int defaultFlag = ForgotPasswordSuccessFragment.DEFAULT_FLAG;
                hf.j_2.f("this$0", forgotPasswordSuccessFragment);
                forgotPasswordSuccessFragment.onDoneClick();
                return;
            }
            case 9: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                int defaultFlag = LoginFragment.DEFAULT_FLAG;
                hf.j_2.f("this$0", loginFragment);
                AppHelpers.popToStartDestination(loginFragment);
                return;
            }
            case 10: {
                SettingsWebViewFragment settingsWebViewFragment = (SettingsWebViewFragment) this.target;
                int defaultFlag = SettingsWebViewFragment.DEFAULT_FLAG;
                hf.j_2.f("this$0", settingsWebViewFragment);
                // Each click builds a fresh sheet. Its callback holds both the sheet and this
                // fragment, and it is assigned before F0 is called.
                SettingsBottomSheet settingsBottomSheet = new SettingsBottomSheet();
                settingsBottomSheet.callback = new LibraryCardSelectedCallback(settingsBottomSheet, settingsWebViewFragment);
                settingsBottomSheet.F0(settingsWebViewFragment.K(), null);
                return;
            }
            case 11: {
                AboutAppFragment aboutAppFragment = (AboutAppFragment) this.target;
                int defaultFlag = AboutAppFragment.DEFAULT_FLAG;
                hf.j_2.f("this$0", aboutAppFragment);
                AppHelpers.popToStartDestination(aboutAppFragment);
                return;
            }
            default: {
                PreferredLocationsFragment preferredLocationsFragment = (PreferredLocationsFragment) this.target;
                int defaultFlag = PreferredLocationsFragment.DEFAULT_FLAG;
                hf.j_2.f("this$0", preferredLocationsFragment);
                AppHelpers.popToStartDestination(preferredLocationsFragment);
                return;
            }
        }
    }
}
