/*
 * Handles three borrowing-screen streams, chosen by the kind given at construction. Kind 0 makes
 * an accessibility announcement when the shimmer state becomes the empty view state. Kind 1 shows
 * the given string in the toolbar's text avatar, hides the image avatar and takes the descriptions
 * from the view model. Any other kind acts on a library card event: a forced switch opens a
 * cancelable dialog, and a result message opens a snackbar. Shimmer states and card events that
 * match no check are ignored.
 */
package app.borrowing.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;
import com.google.android.material.snackbar.Snackbar;
import app.extensions.view.ToolbarExtensions;

import app.databinding.BorrowingBinding;

import kotlin.jvm.internal.Intrinsics;

import app.messages.SnackbarUtils;

import app.library4.ShimmerState;

import app.ui.ViewHelperKt;
import app.ui.DialogUtilsKt;

public final class BorrowingStateObserver implements Observer {
    public final int kind;
    public final BorrowingFragment fragment;

    public BorrowingStateObserver(BorrowingFragment borrowingFragment, int kind) {
        this.kind = kind;
        this.fragment = borrowingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        BorrowingFragment borrowingFragment = this.fragment;
        switch (kind) {
            case 0: {
                int initMarker = BorrowingFragment.initMarker;
                Intrinsics.checkNotNullParameter(borrowingFragment, "this$0");
                // instanceof is false for null too, so null or any other shimmer state returns
                // before the binding is read.
                if (!(obj instanceof ShimmerState.EmptyViewState)) {
                    return;
                }
                ViewDataBinding viewDataBinding = borrowingFragment.binding;
                if (viewDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = viewDataBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                // The announcement text is fetched from the view model when the empty state
                // arrives; it does not come from the observed value.
                ViewHelperKt.announceForAccessibility(root, borrowingFragment.getBorrowingViewModel().getAnnouncement());
                return;
            }
            case 1: {
                String str = (String) obj;
                int initMarker = BorrowingFragment.initMarker;
                Intrinsics.checkNotNullParameter(borrowingFragment, "this$0");
                BorrowingBinding borrowingBinding = borrowingFragment.binding;
                if (borrowingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Toolbar toolbar = borrowingBinding.toolbar;
                Intrinsics.checkNotNullExpressionValue(toolbar, "");
                View avatarImageView = borrowingFragment.getAvatarImageView(toolbar);
                // Mirror of BorrowingListObserver's URL branch: GONE (8) for the image and VISIBLE
                // (0) for the text, so the text form replaces a loaded picture.
                if (avatarImageView != null) {
                    avatarImageView.setVisibility(8);
                }
                TextView textView = borrowingFragment.getAvatarTextView(toolbar);
                if (textView != null) {
                    textView.setVisibility(0);
                    textView.setText(str);
                    // The description comes from the view model rather than from the displayed
                    // string, and the same description is set on the menu item below.
                    textView.setContentDescription(borrowingFragment.getBorrowingViewModel().getAvatarDescription());
                }
                MenuItem menuItem = borrowingFragment.getAvatarMenuItem(toolbar);
                ToolbarExtensions.setContentDescription(menuItem, borrowingFragment.getBorrowingViewModel().getAvatarDescription());
                menuItem.setTitle(borrowingFragment.getBorrowingViewModel().getAvatarDescription());
                return;
            }
            default: {
                LibraryCardViewModel.CardEvent event = (LibraryCardViewModel.CardEvent) obj;
                int initMarker = BorrowingFragment.initMarker;
                Intrinsics.checkNotNullParameter(borrowingFragment, "this$0");
                if (event instanceof LibraryCardViewModel.CardEvent.ForcedSwitchEvent) {
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when the event arrives; the dialog gets an action built from the fragment
                    // and the event.
                    DialogUtilsKt.showCancelableDialog(borrowingFragment.requireContext(),
                            ((LibraryCardViewModel.CardEvent.ForcedSwitchEvent) event).message,
                            new ForcedCardSelectAction(borrowingFragment, event));
                } else if (event instanceof LibraryCardViewModel.CardEvent.ShowSnackbarEvent) {
                    // An event matching neither check, including null, is ignored.
                    ViewDataBinding viewDataBinding = borrowingFragment.binding;
                    if (viewDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = viewDataBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    Snackbar snackbar = SnackbarUtils.create(root);
                    SnackbarUtils.setMessage(snackbar, ((LibraryCardViewModel.CardEvent.ShowSnackbarEvent) event).result.message, 1);
                    snackbar.show();
                }
                return;
            }
        }
    }
}
