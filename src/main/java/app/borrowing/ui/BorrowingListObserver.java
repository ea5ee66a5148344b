/*
 * Applies three kinds of borrowing-screen updates, chosen by the kind fixed at construction. Kind
 * 0 submits a new item list to the fragment's ListAdapter, sets the view model's list state and
 * refreshes the toolbar. Kind 1 swaps the toolbar avatar from the text view to the image view and
 * loads the given URL into it with Glide. Any other kind acts only on a true value: it shows a
 * card-changed snackbar and restarts loading. Kind 1 is the counterpart of
 * BorrowingStateObserver's kind 1, which shows the text avatar and hides the image.
 */
package app.borrowing.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.snackbar.Snackbar;
import app.extensions.view.ToolbarExtensions;

import app.databinding.BorrowingBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import app.messages.SnackbarUtils;

import app.library4.ShimmerState;

public final class BorrowingListObserver implements Observer {
    public final int kind;
    public final BorrowingFragment fragment;

    public BorrowingListObserver(BorrowingFragment borrowingFragment, int kind) {
        this.kind = kind;
        this.fragment = borrowingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                BorrowingFragment borrowingFragment = this.fragment;
                BorrowingListDataModel borrowingListDataModel = (BorrowingListDataModel) obj;
                int initMarker = BorrowingFragment.initMarker;
                Intrinsics.checkNotNullParameter(borrowingFragment, "this$0");
                ListAdapter adapter = borrowingFragment.listAdapter;
                // listAdapter is a lateinit-style property; reading it before it is assigned
                // throws UninitializedPropertyAccessException rather than NullPointerException.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }
                // A null model fails here with NullPointerException before the adapter is touched.
                Intrinsics.checkNotNullExpressionValue(borrowingListDataModel, "it");
                adapter.submitList(borrowingListDataModel.items);
                borrowingFragment.getBorrowingViewModel().setListState(2);
                BorrowingBinding borrowingBinding = borrowingFragment.binding;
                if (borrowingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Toolbar toolbar = borrowingBinding.toolbar;
                Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
                ToolbarExtensions.updateToolbar(toolbar);
                return;
            }
            case 1: {
                BorrowingFragment borrowingFragment = this.fragment;
                String url = (String) obj;
                int initMarker = BorrowingFragment.initMarker;
                Intrinsics.checkNotNullParameter(borrowingFragment, "this$0");
                BorrowingBinding borrowingBinding = borrowingFragment.binding;
                if (borrowingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Toolbar toolbar = borrowingBinding.toolbar;
                Intrinsics.checkNotNullExpressionValue(toolbar, "");
                View avatarTextView = borrowingFragment.getAvatarTextView(toolbar);
                if (avatarTextView != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so when both views exist only the
                    // image form of the avatar shows.
                    avatarTextView.setVisibility(8);
                }
                CircleImageView circleImageView = borrowingFragment.getAvatarImageView(toolbar);
                if (circleImageView != null) {
                    circleImageView.setVisibility(0);
                    // The request is built from the image view's own context and targets that
                    // view, so a later URL replaces the earlier load in the same view.
                    RequestBuilder<Drawable> request = Glide.with(circleImageView.getContext()).asDrawable().load(url);
                    request.into(circleImageView);
                }
                return;
            }
            default: {
                BorrowingFragment borrowingFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int initMarker = BorrowingFragment.initMarker;
                Intrinsics.checkNotNullParameter(borrowingFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // A false value is ignored, which lets the flag be reset below without starting a
                // second reload.
                if (bool.booleanValue()) {
                    ViewDataBinding viewDataBinding = borrowingFragment.binding;
                    if (viewDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = viewDataBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                    Snackbar snackbar = SnackbarUtils.create(view);
                    SnackbarUtils.setMessage(snackbar, (String) borrowingFragment.getSharedViewModel().cardChangedMessage.getValue(), 3);
                    snackbar.show();
                    // The shimmer state is set to the empty view state before both reloads are
                    // requested, so its observers see that state first.
                    borrowingFragment.getBorrowingViewModel().shimmerState.setValue(ShimmerState.EmptyViewState.INSTANCE);
                    borrowingFragment.getBorrowingViewModel().reloadSummary();
                    borrowingFragment.getBorrowingViewModel().reloadItems();
                    // Clearing the shared flag afterwards means a later true value is needed to
                    // trigger another reload; if this observer watches that flag, it receives
                    // false next and does nothing.
                    borrowingFragment.getSharedViewModel().cardChanged.setValue(Boolean.FALSE);
                }
                return;
            }
        }
    }
}
