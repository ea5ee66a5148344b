/*
 * Reacts to LiveData values for the borrowing screen's toolbar avatar and account switching, with
 * the branch picked by the kind passed at construction. Kind 0 passes a string to
 * setBackgroundTint for the avatar text view. Kind 1 uses a string as the label of the avatar
 * views and menu item. Any other kind expects a pair whose Boolean first element decides whether
 * an account-switch snackbar appears. Every branch reads the fragment's binding and throws if it
 * is not yet set.
 */
package app.borrowing.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.hilt.fragments.AccountSwitchMode;

import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.snackbar.Snackbar;
import app.extensions.view.ToolbarExtensions;

import app.databinding.BorrowingBinding;

import tuples.ValuePair;
import kotlin.jvm.internal.Intrinsics;

import app.messages.SnackbarUtils;

public final class BorrowingLabelObserver implements Observer {
    /**
     * Selects the branch in onChanged; all values other than 0 and 1 fall to the default branch,
     * so the observed value's type must match the kind.
     */
    public final int kind;
    public final BorrowingFragment fragment;

    public BorrowingLabelObserver(BorrowingFragment borrowingFragment, int kind) {
        this.kind = kind;
        this.fragment = borrowingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        BorrowingFragment borrowingFragment = this.fragment;
        switch (kind) {
            case 0: {
                String str = (String) obj;
                int initMarker = BorrowingFragment.initMarker;
                Intrinsics.checkNotNullParameter(borrowingFragment, "this$0");
                BorrowingBinding borrowingBinding = borrowingFragment.binding;
                // A null binding means the view has not been bound; the Kotlin helper throws
                // UninitializedPropertyAccessException, so the following throw is never reached.
                if (borrowingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Toolbar toolbar = borrowingBinding.toolbar;
                Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
                TextView textView = borrowingFragment.getAvatarTextView(toolbar);
                // The avatar view may be missing from the toolbar, and then the value is dropped
                // without error.
                if (textView != null) {
                    ViewBindingAdaptersKt.setBackgroundTint(textView, str);
                }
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
                if (avatarImageView != null) {
                    avatarImageView.setContentDescription(str);
                }
                // Both the image and the text avatar get the same description, since the other
                // observers switch which one is visible.
                View avatarTextView = borrowingFragment.getAvatarTextView(toolbar);
                if (avatarTextView != null) {
                    avatarTextView.setContentDescription(str);
                }
                MenuItem menuItem = borrowingFragment.getAvatarMenuItem(toolbar);
                // Unlike the views, the menu item is not null-checked, so getAvatarMenuItem must
                // return one here.
                menuItem.setTitle(str);
                ToolbarExtensions.setContentDescription(menuItem, str);
                return;
            }
            default: {
                ValuePair pair = (ValuePair) obj;
                int initMarker = BorrowingFragment.initMarker;
                Intrinsics.checkNotNullParameter(borrowingFragment, "this$0");
                // Unboxing the first element throws NullPointerException if it is null; false
                // leaves the screen unchanged.
                if (((Boolean) pair.first).booleanValue()) {
                    ViewDataBinding viewDataBinding = borrowingFragment.binding;
                    if (viewDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = viewDataBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    Snackbar snackbar = SnackbarUtils.create(root);
                    String message;
                    // Reference comparison against the enum constant: MANUAL picks the manual
                    // message, and any other mode, including null, picks the default one.
                    if (pair.second == AccountSwitchMode.MANUAL) {
                        message = (String) borrowingFragment.getSharedViewModel().manualSwitchMessage.getValue();
                    } else {
                        message = (String) borrowingFragment.getSharedViewModel().defaultSwitchMessage.getValue();
                    }
                    SnackbarUtils.setMessage(snackbar, message, 3);
                    snackbar.show();
                }
                return;
            }
        }
    }
}
