/*
 * Click listener with thirteen behaviours chosen by kind, each casting target to the screen it
 * serves and checking it non-null. Kinds 1, 3, 4, 6, 9 and 11, and any kind the switch does not
 * list, return through AppHelpers.popToStartDestination. The others submit a typed library
 * identifier, open a switch-accounts sheet for the current card, go back through the activity,
 * dismiss the scanner, finish the forgot-password flow or open the settings bottom sheet. The
 * default branch covers every kind outside 0 to 11, negatives included, and expects a
 * PreferredLocationsFragment.
 */
package ui.listeners;

import kotlin.jvm.internal.Intrinsics;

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

import com.selsanex.durhamcounty.R;

import kotlin.text.StringsKt;

import app.settings.webview.LibraryCardSelectedCallback;

import app.ui.ViewHelperKt;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 11 each have a case; any other value runs the default branch.
     */
    public final int kind;
    /**
     * Must be the type the chosen kind expects, or the cast in onClick throws ClassCastException.
     */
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
                Intrinsics.checkNotNullParameter(appSwitcherActivity, "this$0");
                // selectLibrary runs only when isNonBlank accepts the field text; otherwise the
                // user sees a snackbar and nothing is selected. The value passed on is the result
                // of trimming that text, not the raw text.
                if (AppHelpers.isNonBlank(((EditText) appSwitcherActivity.findCachedView(R.id.libraryIdentifierEditText)).getText().toString())) {
                    appSwitcherActivity.selectLibrary(StringsKt.trim((CharSequence) ((EditText) appSwitcherActivity.findCachedView(R.id.libraryIdentifierEditText)).getText().toString()).toString());
                    return;
                } else {
                    // The empty-input message is anchored on the mainLayout coordinator; if that
                    // view lookup returns null, checkNotNullExpressionValue throws before any
                    // snackbar appears.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) appSwitcherActivity.findCachedView(R.id.mainLayout);
                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "mainLayout");
                    ViewHelperKt.showSnackbar(coordinatorLayout, "Library Identifier cannot be empty", 2);
                    return;
                }
            }
            case 1: {
                FeedbackListFragment feedbackListFragment = (FeedbackListFragment) this.target;
                int defaultFlag = FeedbackListFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(feedbackListFragment, "this$0");
                // The feedback list returns to the start destination, the same exit as kinds 3, 4,
                // 6, 9 and 11.
                AppHelpers.popToStartDestination(feedbackListFragment);
                return;
            }
            case 2: {
                LibraryCardFragment2 libraryCardFragment2 = (LibraryCardFragment2) this.target;
                int defaultFlag = LibraryCardFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(libraryCardFragment2, "this$0");
                // Landscape shows the dialog variant, portrait the plain one
                if (libraryCardFragment2.getResources().getConfiguration().orientation == 2) {
                    // With no library card no dialog is built and the click does nothing;
                    // otherwise the card goes into the arguments Bundle under the key libraryCard.
                    LibraryCard libraryCard = libraryCardFragment2.libraryCard;
                    SwitchAccountsDialogFragment switchAccountsDialogFragment;
                    if (libraryCard != null) {
                        switchAccountsDialogFragment = new SwitchAccountsDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("libraryCard", libraryCard);
                        switchAccountsDialogFragment.setArguments(bundle);
                    } else {
                        switchAccountsDialogFragment = null;
                    }
                    if (switchAccountsDialogFragment != null) {
                        // The dialog gets a DialogActionsHandler bound to this fragment and the
                        // dialog, plus the fragment's CardViewModel, before show is called.
                        switchAccountsDialogFragment.actions = new DialogActionsHandler(libraryCardFragment2, switchAccountsDialogFragment);
                        CardViewModel cardViewModel = libraryCardFragment2.getCardViewModel();
                        Intrinsics.checkNotNullParameter(cardViewModel, "<set-?>");
                        switchAccountsDialogFragment.cardViewModel = cardViewModel;
                    }
                    if (switchAccountsDialogFragment != null) {
                        // Shown through this fragment's child fragment manager with no tag.
                        switchAccountsDialogFragment.show(libraryCardFragment2.getChildFragmentManager(), null);
                        return;
                    }
                    return;
                }
                // Portrait follows the same steps with SwitchAccountsFragment and a
                // CardActionsHandler in place of the dialog types, and likewise does nothing when
                // there is no card.
                LibraryCard libraryCard2 = libraryCardFragment2.libraryCard;
                SwitchAccountsFragment switchAccountsFragment;
                if (libraryCard2 != null) {
                    switchAccountsFragment = new SwitchAccountsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("libraryCard", libraryCard2);
                    switchAccountsFragment.setArguments(bundle);
                } else {
                    switchAccountsFragment = null;
                }
                if (switchAccountsFragment != null) {
                    switchAccountsFragment.actions = new CardActionsHandler(libraryCardFragment2, switchAccountsFragment);
                    CardViewModel cardViewModel2 = libraryCardFragment2.getCardViewModel();
                    Intrinsics.checkNotNullParameter(cardViewModel2, "<set-?>");
                    switchAccountsFragment.cardViewModel = cardViewModel2;
                }
                if (switchAccountsFragment != null) {
                    // Like the dialog, it is shown on the card fragment's child fragment manager
                    // with no tag.
                    switchAccountsFragment.show(libraryCardFragment2.getChildFragmentManager(), null);
                    return;
                }
                return;
            }
            case 3: {
                LibraryCardFragment libraryCardFragment = (LibraryCardFragment) this.target;
                int initialPageIndex = LibraryCardFragment.INITIAL_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(libraryCardFragment, "this$0");
                AppHelpers.popToStartDestination(libraryCardFragment);
                return;
            }
            case 4: {
                LibraryMessageDetailFragment libraryMessageDetailFragment = (LibraryMessageDetailFragment) this.target;
                int defaultFlag = LibraryMessageDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(libraryMessageDetailFragment, "this$0");
                AppHelpers.popToStartDestination(libraryMessageDetailFragment);
                return;
            }
            case 5: {
                LibraryMessageListFragment libraryMessageListFragment = (LibraryMessageListFragment) this.target;
                int defaultPosition = LibraryMessageListFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(libraryMessageListFragment, "this$0");
                // getActivity returns null once the fragment is detached, and then the click is
                // ignored; otherwise the activity's onBackPressed takes the user back.
                ComponentActivity activity = libraryMessageListFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            case 6: {
                SearchFragment searchFragment = (SearchFragment) this.target;
                int initialPage = SearchFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                AppHelpers.popToStartDestination(searchFragment);
                return;
            }
            case 7: {
                BarcodeScannerFragment barcodeScannerFragment = (BarcodeScannerFragment) this.target;
                int defaultIndex = BarcodeScannerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(barcodeScannerFragment, "this$0");
                // This kind only calls the scanner fragment's own dismiss.
                barcodeScannerFragment.dismiss();
                return;
            }
            case 8: {
                ForgotPasswordSuccessFragment forgotPasswordSuccessFragment = (ForgotPasswordSuccessFragment) this.target;
                int defaultFlag = ForgotPasswordSuccessFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(forgotPasswordSuccessFragment, "this$0");
                // This kind hands the click to the fragment's onDoneClick.
                forgotPasswordSuccessFragment.onDoneClick();
                return;
            }
            case 9: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                int defaultFlag = LoginFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                AppHelpers.popToStartDestination(loginFragment);
                return;
            }
            case 10: {
                SettingsWebViewFragment settingsWebViewFragment = (SettingsWebViewFragment) this.target;
                int defaultFlag = SettingsWebViewFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsWebViewFragment, "this$0");
                // Each click builds a new bottom sheet, gives it a LibraryCardSelectedCallback
                // tied to both the sheet and this fragment, and shows it through the child
                // fragment manager with no tag.
                SettingsBottomSheet settingsBottomSheet = new SettingsBottomSheet();
                settingsBottomSheet.callback = new LibraryCardSelectedCallback(settingsBottomSheet, settingsWebViewFragment);
                settingsBottomSheet.show(settingsWebViewFragment.getChildFragmentManager(), null);
                return;
            }
            case 11: {
                AboutAppFragment aboutAppFragment = (AboutAppFragment) this.target;
                int defaultFlag = AboutAppFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(aboutAppFragment, "this$0");
                AppHelpers.popToStartDestination(aboutAppFragment);
                return;
            }
            default: {
                // Reached for any kind outside 0 to 11, so a listener built for a different screen
                // with such a kind fails here with ClassCastException.
                PreferredLocationsFragment preferredLocationsFragment = (PreferredLocationsFragment) this.target;
                int defaultFlag = PreferredLocationsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(preferredLocationsFragment, "this$0");
                AppHelpers.popToStartDestination(preferredLocationsFragment);
                return;
            }
        }
    }
}
